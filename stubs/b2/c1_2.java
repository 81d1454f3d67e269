// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under its obfuscated name: records where a placeable goes.
package b2;

public abstract class c1_2 implements a3.c_2 {
    /** placeRelative(placeable, x, y): layout direction is not mirrored here, nothing is drawn. */
    public static void g(c1_2 scope, d1_2 placeable, int x, int y) {
        placeable.place(x, y);
    }

    /** place(placeable, x, y). */
    public static void m(c1_2 scope, d1_2 placeable, int x, int y) {
        placeable.place(x, y);
    }

    /** Dp.roundToPx(). */
    public int Q(float dp) {
        return Math.round(w(dp));
    }
}
