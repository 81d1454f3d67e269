// Stand-in for the SemanticsNode helpers of androidx.compose.ui.semantics under the obfuscated name l2.u_2.
package l2;

public final class u_2 {
    private u_2() {
    }

    /** isHidden: the node is marked invisible to the user. */
    public static boolean e(r_2 node) {
        return node.d.d.c(v_2.i);
    }
}
