// Stand-in for androidx.compose.ui.text.TextMeasurer under its obfuscated name: measures one line with an android Paint.
package o2;

import android.graphics.Paint;

public final class n0_2 {
    private final a3.c_2 density;

    n0_2(a3.c_2 density) {
        this.density = density;
    }

    /** measure$default(measurer, text, style): the layout result of one unwrapped line. */
    public static Result a(n0_2 measurer, String text, p0_2 style) {
        float sp = a3.o_2.c(style.a.b_3);
        float scale = measurer.density == null ? 1.0F : measurer.density.c() * measurer.density.j();
        Paint paint = new Paint();
        // Only the size is applied: weight, family, spacing and line height are ignored and the
        // text never wraps, unlike Compose.
        paint.setTextSize((sp > 0.0F ? sp : 14.0F) * scale);
        int width = (int) Math.ceil(paint.measureText(text));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        return new Result(((long) width << 32) | (height & 0xFFFFFFFFL));
    }

    /** TextLayoutResult: c = size (IntSize: width high, height low). */
    public static final class Result {
        public final long c;

        Result(long size) {
            this.c = size;
        }
    }
}
