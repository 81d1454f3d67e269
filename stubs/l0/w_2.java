// Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment.Companion under its obfuscated name.
package l0;

/** The adjustments a click count picks: d = None, e = Word, f = Paragraph; compared by identity. */
public final class w_2 implements b2.z_2 {
    public static final b2.z_2 d = new w_2("None");
    public static final b2.z_2 e = new w_2("Word");
    public static final b2.z_2 f = new w_2("Paragraph");

    private final String name;

    private w_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
