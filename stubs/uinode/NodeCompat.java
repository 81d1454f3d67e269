// Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion field) under a readable alias (twin: d2.h_2).
package uinode;

public final class NodeCompat {
    /** Only null-checked by the callers (companion.getClass()). */
    public static final Object companion = d2.h_2.a;

    private NodeCompat() {
    }
}
