// Stand-in for androidx.compose.ui.unit.DpOffset under its obfuscated name: a boxed (two floats packed in a long).
package a3;

/**
 * With no toString, it prints as a plain Object, unlike Compose's DpOffset.
 */
public final class g_2 {
    public final long a;

    public g_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
