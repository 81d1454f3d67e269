// Stand-in for androidx.compose.ui.unit.ConstraintsKt (constrain) under a readable alias (app.unit.ConstraintsMath).
package app.unit;

public final class ConstraintsMath {
    private ConstraintsMath() {
    }

    /** constrain(constraints, size): size (width << 32 | height) held within the bounds (packing as in LayoutMath). */
    public static long constrain(long constraints, long size) {
        int width = clamp((int) (size >> 32), LayoutMath.field(constraints, 0), LayoutMath.field(constraints, 1));
        int height = clamp((int) size, LayoutMath.field(constraints, 2), LayoutMath.field(constraints, 3));
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }
}
