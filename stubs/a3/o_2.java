// Stand-in for androidx.compose.ui.unit.TextUnit under its obfuscated name: type bits 32..39, float bits below.
package a3;

public final class o_2 {
    public final long a;

    public o_2(long packed) {
        this.a = packed;
    }

    /** The type: the packed value's bits 32..39 (0 Unspecified, 1L<<32 Sp, 2L<<32 Em). */
    public static long b(long packed) {
        return packed & 0xFF00000000L;
    }

    /** The value: the float in the low 32 bits. */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && ((o_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        // Gives 12.0.Sp here, while Compose's TextUnit prints 12.0.sp, or Unspecified alone.
        return c(a) + "." + p_2.b(b(a));
    }
}
