// Stand-in for androidx.compose.ui.layout LayoutCoordinatesKt/OnGloballyPositionedModifierKt under its obfuscated name.
package b2;

public final class y_2 {
    private y_2() {
    }

    /** boundsInRoot: the rectangle of the coordinates' size at their root position. */
    public static j1.c_2 f(t_2 coordinates, boolean clipBounds) {
        long topLeft = coordinates.U(0L);
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        long size = coordinates.S();
        return new j1.c_2(left, top, left + (int) (size >> 32), top + (int) size);
    }

    /** onGloballyPositioned: the element keeps the callback; nothing is laid out, so it is never called. */
    public static d1.q_2 k(d1.q_2 modifier, b6.c_2 onPositioned) {
        return modifier.e(new Positioned(onPositioned));
    }

    /** OnGloballyPositionedElement. */
    public static final class Positioned implements d1.q_2 {
        public final b6.c_2 onPositioned;

        Positioned(b6.c_2 onPositioned) {
            this.onPositioned = onPositioned;
        }
    }
}
