// Stand-in for androidx.compose.ui.node.ComposeUiNode under its obfuscated name: only its Companion is read.
package d2;

public final class h_2 {
    /** ComposeUiNode.Companion; the callers only null-check it. */
    public static final g_2 a = new g_2();

    private h_2() {
    }
}
