// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its obfuscated name: constructor and setters.
package d2;

/** The setters store what the composition gives on the node; nothing is measured or drawn. */
public final class g_2 {
    /** Constructor: a new node. */
    public static final f_2 b = i0_2::new;
    /** SetModifier. */
    public static final e_2 d = (node, value) -> ((i0_2) node).modifier = value;
    /** SetResolvedCompositionLocals. */
    public static final e_2 e = (node, value) -> ((i0_2) node).locals = value;
    /** SetMeasurePolicy: stored, not run. */
    public static final e_2 f = (node, value) -> ((i0_2) node).measurePolicy = value;
    /** SetCompositeKeyHash. */
    public static final e_2 g = (node, value) -> ((i0_2) node).keyHash = ((Number) value).intValue();
    /** Init block on reuse: nothing to do, nodes are made anew each pass. */
    public static final d_2 h = node -> { };

    g_2() {
    }
}
