// Stand-in for androidx.compose.ui.Modifier.Node under its obfuscated name: the links a node walk reads.
package d1;

public abstract class p_2 {
    /** node: the node itself (a delegate points at its delegating node). */
    public p_2 d = this;
    /** isAttached. */
    public boolean q_3;
    /** kindSet. */
    public int f;
    /** aggregateChildKindSet: the kinds of this node and the nodes after it. */
    public int g;
    /** parent. */
    public p_2 h;
    /** child. */
    public p_2 i;
    /** delegate (of a DelegatingNode). */
    public p_2 s;
}
