// Stand-in for the focus invalidation helper of androidx.compose.ui.focus under the obfuscated name i1.s_2.
package i1;

public final class s_2 {
    private s_2() {
    }

    /** invalidateFocus(pending): nothing is focused in this host, so nothing is pending. */
    public static void a(Object pending) {
    }
}
