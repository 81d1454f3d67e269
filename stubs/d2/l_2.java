// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (and the depth comparator) under its obfuscated name.
package d2;

import java.util.Comparator;

/** Modifier nodes are never attached to layout nodes in the stand-in; the walks that need one say so. */
public final class l_2 {
    /** DepthComparator: shallower nodes first, then by identity so distinct nodes never compare equal. */
    public static final Comparator<i0_2> a = (x, y) -> {
        int c = Integer.compare(depth(x), depth(y));
        return c != 0 ? c : Integer.compare(System.identityHashCode(x), System.identityHashCode(y));
    };

    private l_2() {
    }

    /**
     * Walks the parents on each call, where Compose's LayoutNode keeps its depth in a field set
     * when it is attached.
     */
    private static int depth(i0_2 node) {
        int d = 0;
        for (i0_2 p = node.u(); p != null; p = p.u()) {
            d++;
        }
        return d;
    }

    /** pop of a node stack: the last node, or null when the stack is null or empty. */
    public static d1.p_2 e(r0.b_2 stack) {
        if (stack == null || stack.f == 0) {
            return null;
        }
        return (d1.p_2) stack.k(stack.f - 1);
    }

    /** invalidateSemantics: no semantics tree is kept, the host reads the modifiers on every pass. */
    public static void m(Object node) {
    }

    /** observeReads(node, block): runs block now; state writes ask for a new pass anyway. */
    public static void r(Object node, Object block) {
        if (block instanceof b6.a_2) {
            ((b6.a_2) block).a();
        } else {
            ((kotlin.jvm.functions.Function0<?>) block).invoke();
        }
    }

    /** requireLayoutCoordinates: modifier nodes have none in the stand-in. */
    public static b2.t_2 u(j_2 node) {
        // Throws even for attached nodes, where Compose returns their layout coordinates.
        throw new IllegalStateException("Modifier nodes are not attached to layout nodes in the Compose stand-in");
    }

    /** requireLayoutNode: modifier nodes have none in the stand-in. */
    public static i0_2 v(Object node) {
        throw new IllegalStateException("Modifier nodes are not attached to layout nodes in the Compose stand-in");
    }
}
