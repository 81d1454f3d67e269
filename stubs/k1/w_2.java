// Stand-in for androidx.compose.ui.graphics ColorKt / ImageBitmap / Canvas / graphicsLayer helpers under an obfuscated name.
package k1;

import android.graphics.Bitmap;
import android.graphics.Paint;

public final class w_2 {
    private w_2() {
    }

    /** Canvas(image): a canvas that paints into the image's bitmap. */
    public static Canvas a(f_2 image) {
        return new Canvas(new android.graphics.Canvas(image.a));
    }

    /** Color(argb): the sRGB colour packed in the high 32 bits. */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(red, green, blue) with alpha 1 in sRGB; components are 0..1. */
    public static long e(float red, float green, float blue, int mask) {
        long argb = 0xFF000000L | ((long) component(red) << 16) | ((long) component(green) << 8) | component(blue);
        return argb << 32;
    }

    /** ImageBitmap(width, height, config): an ARGB_8888 bitmap. */
    public static f_2 f(int width, int height, int config) {
        // The config argument is ignored and every bitmap is ARGB_8888, while Compose honours the
        // given ImageBitmapConfig.
        return new f_2(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    /** graphicsLayer$default(modifier, scaleX, scaleY, alpha, rotationZ, ...): an element that stores them. */
    public static d1.q_2 l(d1.q_2 modifier, float scaleX, float scaleY, float alpha, float rotationZ, Object shape, int mask) {
        // The shape is ignored, and the stored values never reach drawing, whereas Compose's
        // graphicsLayer applies them.
        return modifier.e(new Layer(scaleX, scaleY, alpha, rotationZ));
    }

    private static int component(float value) {
        return Math.round(Math.max(0.0F, Math.min(1.0F, value)) * 255.0F);
    }

    /** GraphicsLayerElement: the stored layer values; nothing is drawn. */
    public static final class Layer implements d1.q_2 {
        public final float scaleX;
        public final float scaleY;
        public final float alpha;
        public final float rotationZ;

        Layer(float scaleX, float scaleY, float alpha, float rotationZ) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.alpha = alpha;
            this.rotationZ = rotationZ;
        }
    }

    /** AndroidCanvas: save (n), restore (k) and drawCircle (e) on an android Canvas. */
    public static final class Canvas {
        public final android.graphics.Canvas canvas;

        Canvas(android.graphics.Canvas canvas) {
            this.canvas = canvas;
        }

        public void n() {
            canvas.save();
        }

        public void k() {
            canvas.restore();
        }

        public void e(float radius, long center, Object paint) {
            canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius, (Paint) paint);
        }
    }
}
