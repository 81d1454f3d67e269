// Stand-in for androidx.compose.ui.graphics.ColorKt under a readable alias (k1.ColorFactory): hands on to k1.w_2.
package k1;

public final class ColorFactory {
    private ColorFactory() {
    }

    /** Color(argb: Long). */
    public static long fromArgb(long argb) {
        return w_2.d(argb);
    }
}
