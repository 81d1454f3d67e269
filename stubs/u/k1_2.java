// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its obfuscated name: stored, not run.
package u;

public final class k1_2 implements b2.p0_2 {
    public final o_2 arrangement;
    public final d1.h_2 alignment;

    k1_2(o_2 arrangement, d1.h_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "Row(" + arrangement + ", " + alignment + ")";
    }
}
