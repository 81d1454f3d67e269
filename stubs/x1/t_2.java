// Stand-in for androidx.compose.ui.input.pointer.PointerEventKt under its obfuscated name.
package x1;

public final class t_2 {
    private t_2() {
    }

    /** changedToUp. */
    public static boolean a(u_2 change) {
        return !change.b() && change.g && !change.d;
    }

    /** changedToDown. */
    public static boolean c(u_2 change) {
        return !change.b() && !change.g && change.d;
    }

    /** PointerId equals. */
    public static boolean e(long first, long second) {
        return first == second;
    }

    /** positionChange (ignoring consumption when asked): position minus previous position. */
    public static long g(u_2 change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.b()) {
            return 0L;
        }
        float dx = Float.intBitsToFloat((int) (change.c >> 32)) - Float.intBitsToFloat((int) (change.f >> 32));
        float dy = Float.intBitsToFloat((int) change.c) - Float.intBitsToFloat((int) change.f);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }
}
