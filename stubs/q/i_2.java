// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode under its obfuscated name.
package q;

/** Nothing is laid out here, so every rectangle counts as in view and no scroll is needed. */
public final class i_2 {
    /** focusedChildBounds provider. */
    public b6.a_2 u;
    /** The pending bring-into-view requests. */
    public a_2 v;
    /** Whether the focused child is to be kept in view. */
    public boolean w;
    /** viewportSize (packed IntSize). */
    public long x;

    /** calculateScrollDelta(node, scrolling node, size): no scroll needed. */
    public static float I0(i_2 node, d_2 scrollNode, long size) {
        return 0.0F;
    }

    /** isMaxVisible(rect, size) with defaults: everything is visible. */
    public static boolean J0(i_2 node, j1.c_2 rect, long size, long offset, int mask) {
        return true;
    }

    /** relocationOffset(rect, size): no offset. */
    public long L0(j1.c_2 rect, long size, long offset) {
        return 0L;
    }
}
