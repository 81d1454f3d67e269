// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under a readable alias: the same objects as d2.g_2.
package uinode;

public final class ComposeNode {
    public static final ComposeNodeConstructor constructor = d2.g_2.b;
    public static final NodeSetter setModifier = d2.g_2.d;
    public static final NodeSetter setLocals = d2.g_2.e;
    public static final NodeSetter setMeasurePolicy = d2.g_2.f;
    public static final NodeSetter setKeyHash = d2.g_2.g;
    public static final NodeHashSetter applyOnReuse = d2.g_2.h;

    private ComposeNode() {
    }
}
