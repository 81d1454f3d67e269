// Stand-in for androidx.compose.ui.unit.Constraints (its getters) under a readable alias (app.unit.LayoutMath).
package app.unit;

/**
 * The stand-in's packing of Constraints (nothing is measured, so it only has to agree with itself): four
 * 16-bit fields, minWidth (bits 0-15), maxWidth (16-31), minHeight (32-47), maxHeight (48-63); 0xFFFF is
 * Infinity (Integer.MAX_VALUE).
 */
public final class LayoutMath {
    static final int INFINITY = Integer.MAX_VALUE;

    private LayoutMath() {
    }

    static int field(long constraints, int index) {
        // Each bound must fit in 16 bits here, where the library's packing allows larger ones.
        int v = (int) (constraints >>> (16 * index)) & 0xFFFF;
        return v == 0xFFFF ? INFINITY : v;
    }

    /** minWidth. */
    public static int width(long constraints) {
        return field(constraints, 0);
    }

    /** maxWidth. */
    public static int height(long constraints) {
        return field(constraints, 1);
    }

    /** maxHeight. */
    public static int maxHeight(long constraints) {
        return field(constraints, 3);
    }

    /** hasBoundedWidth. */
    public static boolean hasHeight(long constraints) {
        return height(constraints) != INFINITY;
    }
}
