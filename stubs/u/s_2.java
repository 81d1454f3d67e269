// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its obfuscated name: stored, not run.
package u;

public final class s_2 implements b2.p0_2 {
    public final c_2 arrangement;
    public final d1.g_2 alignment;

    s_2(c_2 arrangement, d1.g_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "Column(" + arrangement + ", " + alignment + ")";
    }
}
