// Stand-in for androidx.compose.ui.graphics.ColorKt under a readable name (app.graphics.Colors): hands on to k1.w_2.
package app.graphics;

public final class Colors {
    private Colors() {
    }

    /** Color(argb: Int). */
    public static long fromArgb(int argb) {
        return k1.w_2.d(argb);
    }
}
