// Stand-in for androidx.compose.ui.node.LayoutNode under its obfuscated name: a node of the host's tree.
package d2;

import java.util.ArrayList;
import java.util.List;

/**
 * What composer.l(d2.g_2.b) makes. The ComposeUiNode setters store the measure policy, the locals, the key
 * hash and the modifier here; a stand-in composable may also give it a HostItem of its own (a Text's string).
 * Nothing is measured, placed or drawn.
 */
public final class i0_2 {
    public Object modifier;
    public Object measurePolicy;
    public Object locals;
    public int keyHash;
    /** The node's own HostItem (set by ComposeHostView.emit), or null. */
    public ui.HostItem item;
    public final List<i0_2> children = new ArrayList<>();
    private i0_2 parent;
    /** nodes: the modifier-node chain; the stand-in attaches no modifier nodes, so its links stay null. */
    public final Chain I = new Chain();

    /** NodeChain: outer coordinator (c), tail (e) and head (f) of the modifier nodes. */
    public static final class Chain {
        public g1_2 c;
        public d1.p_2 e;
        public d1.p_2 f;

        Chain() {
        }
    }

    public i0_2() {
    }

    /** Puts child last under this node. */
    public void add(i0_2 child) {
        child.parent = this;
        children.add(child);
    }

    /** isAttached: a node is attached once it hangs in a host's tree. */
    public boolean H() {
        // Only a parent counts here, so a tree's root never reads as attached, unlike Compose's
        // LayoutNode, where being attached means having an owner.
        return parent != null;
    }

    /** parent. */
    public i0_2 u() {
        return parent;
    }
}
