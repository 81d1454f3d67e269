// Stand-in for androidx.compose.foundation.text.selection's magnifier animation constants under its obfuscated name.
package l0;

public final class l0_2 {
    /** The Offset type converter. */
    public static final Object b = "Offset.VectorConverter";
    /** The visibility threshold: Offset(0.01, 0.01) packed. */
    public static final long c = ((long) Float.floatToRawIntBits(0.01F) << 32)
            | (Float.floatToRawIntBits(0.01F) & 0xffffffffL);
    /** The spring the magnifier follows with. */
    public static final Object d = "spring(stiffness = 1500)";

    private l0_2() {
    }
}
