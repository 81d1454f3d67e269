// Stand-in for androidx.compose.ui.draw AlphaKt / ClipKt / DrawModifierKt under an obfuscated name: elements that keep values.
package h1;

public final class g_2 {
    private g_2() {
    }

    /** alpha(modifier, alpha). */
    public static d1.q_2 a(d1.q_2 modifier, float alpha) {
        // An Alpha element is added even when alpha is 1, where Compose's alpha returns the
        // modifier unchanged at 1.
        return modifier.e(new Alpha(alpha));
    }

    /** clip(modifier, shape). */
    public static d1.q_2 b(d1.q_2 modifier, Object shape) {
        return modifier.e(new Clip(shape));
    }

    /** drawWithContent(modifier, onDraw): stored, never drawn. */
    public static d1.q_2 f(d1.q_2 modifier, b6.c_2 onDraw) {
        return modifier.e(new Draw(onDraw));
    }

    public static final class Alpha implements d1.q_2 {
        public final float alpha;

        Alpha(float alpha) {
            this.alpha = alpha;
        }
    }

    public static final class Clip implements d1.q_2 {
        public final Object shape;

        Clip(Object shape) {
            this.shape = shape;
        }
    }

    public static final class Draw implements d1.q_2 {
        public final b6.c_2 onDraw;

        Draw(b6.c_2 onDraw) {
            this.onDraw = onDraw;
        }
    }
}
