// Stand-in for androidx.compose.ui.unit.IntOffset under its obfuscated name: a boxed (two ints packed in a long).
package a3;

/**
 * With no toString, it prints as a plain Object, unlike Compose's IntOffset, which prints (x, y).
 */
public final class l_2 {
    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }

    /** equals of two packed offsets. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
