// Stand-in for androidx.compose.foundation.gestures.DragGestureDetectorKt under its obfuscated name.
package q;

/** The host's only gesture (a slide) runs through no drag detector, so a drag that starts here has nothing to follow. */
public final class g0_2 {
    private g0_2() {
    }

    /** awaitTouchSlopOrCancellation(id): no pointer moves past the slop, so null. */
    public static Object c(x1.g0_2 scope, long pointerId) {
        return null;
    }

    /** drag(id, onDrag): the pointer is already up, so the drag ends at once. */
    public static Object e(x1.g0_2 scope, long pointerId, b6.c_2 onDrag) {
        return Boolean.TRUE;
    }

    /** pointerSlop(viewConfiguration, pointerType): the touch slop, 8 dp at density 1. */
    public static float h(Object viewConfiguration, int pointerType) {
        // Both arguments are ignored and the value is fixed. Compose reads the touch slop from the
        // view configuration and scales it down for a mouse pointer.
        return 8.0F;
    }
}
