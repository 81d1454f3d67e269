// Stand-in for androidx.compose.ui.text.TextRange under its obfuscated name: start high, end low of a long.
package o2;

public final class o0_2 {
    public final long a;

    public o0_2(long packed) {
        this.a = packed;
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    /** reversed: start after end. */
    public static boolean g(long range) {
        return (int) (range >> 32) > (int) range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o0_2 && ((o0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
