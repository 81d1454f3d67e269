// Stand-in for androidx.compose.ui.layout LayoutCoordinatesKt/OnGloballyPositionedModifierKt under its obfuscated name.
package b2;

public final class y_2 {
    private y_2() {
    }

    /** boundsInRoot: the rectangle of the coordinates' size at their root position. */
    public static j1.c_2 f(t_2 coordinates, boolean clipBounds) {
        // clipBounds is ignored here; the library clips the bounds to every ancestor's bounds when
        // it is true.
        long topLeft = coordinates.U(0L);
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        long size = coordinates.S();
        return new j1.c_2(left, top, left + (int) (size >> 32), top + (int) size);
    }

    /** onGloballyPositioned: the element keeps the callback; it is called when a finger slides on the node. */
    public static d1.q_2 k(d1.q_2 modifier, b6.c_2 onPositioned) {
        return modifier.e(new Positioned(onPositioned));
    }

    /** OnGloballyPositionedElement. */
    public static final class Positioned implements d1.q_2, ui.HostItem {
        public final b6.c_2 onPositioned;

        Positioned(b6.c_2 onPositioned) {
            this.onPositioned = onPositioned;
        }

        /** Nothing is laid out before a finger slides on the node: then it is placed as Box, and the slide goes on. */
        @Override
        public boolean hostSlide(float value) {
            onPositioned.h(Box.INSTANCE);
            return false;
        }
    }

    /** Where the host places a node that a finger slides on: at the root's top left, Box.WIDTH by Box.HEIGHT px. */
    public static final class Box implements t_2 {
        public static final Box INSTANCE = new Box();
        public static final int WIDTH = 200;
        public static final int HEIGHT = 1000;

        @Override
        public t_2 o() {
            return null;
        }

        @Override
        public boolean N() {
            return true;
        }

        @Override
        public long S() {
            return ((long) WIDTH << 32) | HEIGHT;
        }

        @Override
        public long U(long offset) {
            return offset;
        }

        @Override
        public long d0(t_2 source, long offset) {
            return offset;
        }
    }
}
