// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under its obfuscated name: draw parameters and paints.
package m1;

import android.graphics.Paint;

public final class b_2 implements d_2 {
    public final Params d = new Params();

    public b_2() {
    }

    /** configurePaint(color, style): an android Paint of the colour, filled or stroked. */
    public static Object a(b_2 scope, long color, Object style, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        if (style instanceof g_2) {
            paint.setStyle(Paint.Style.STROKE);
            // Only the width is set; Compose's configurePaint also applies the stroke's miter, cap
            // and join.
            paint.setStrokeWidth(((g_2) style).width);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        return paint;
    }

    @Override
    public long d() {
        return d.d;
    }

    @Override
    public float c() {
        return d.a == null ? 1.0F : d.a.c();
    }

    @Override
    public float j() {
        return d.a == null ? 1.0F : d.a.j();
    }

    /** DrawParams: density, layout direction, canvas and size. */
    public static final class Params {
        public a3.c_2 a;
        public a3.m_2 b;
        public k1.w_2.Canvas c;
        public long d;
    }
}
