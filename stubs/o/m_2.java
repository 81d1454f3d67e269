// Stand-in for androidx.compose.foundation's background, border, clickable, scroll, Canvas and Image top-levels,
// which R8 merged under one obfuscated name.
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {
    }

    /** Canvas(modifier, onDraw): a node; nothing is drawn, so onDraw is not run. */
    public static void a(d1.q_2 modifier, Function1 onDraw, p0.p_2 composer, int changed) {
        ui.ComposeHostView.emit(composer, modifier, null, null);
    }

    /** Image(painter, modifier, alignment, contentScale, alpha): a node; the picture is not drawn. */
    public static void b(Object painter, d1.q_2 modifier, d1.e_2 alignment, Object contentScale, float alpha,
            p0.p_2 composer, int changed, int defaults) {
        // Alignment, content scale and alpha are ignored, and any other painter gives a bare node,
        // where Compose would draw it.
        ui.ComposeHostView.emit(composer, modifier,
                painter instanceof p1.a_2 ? new Picture(((p1.a_2) painter).image.a) : null, null);
    }

    /** A bitmap image: the host shows what a QR code in it encodes, "[qr \"text\"]", read back from its pixels. */
    static final class Picture implements ui.HostItem {
        final android.graphics.Bitmap bitmap;

        Picture(android.graphics.Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public String hostMarker() {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            com.google.zxing.BinaryBitmap image = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(width, height, pixels)));
            try {
                // The drawn code is the whole picture, one pixel a module: read it as a pure code.
                return "[qr \"" + new com.google.zxing.qrcode.QRCodeReader().decode(image,
                        java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText() + "\"]";
            } catch (com.google.zxing.ReaderException e) {
                return null;
            }
        }
    }

    /** background(brush). */
    public static d1.q_2 d(d1.q_2 modifier, Object brush) {
        return modifier.e(new Look("background(" + brush + ")"));
    }

    /** background(color) with the default rectangle shape (R8 moved the color first). */
    public static d1.q_2 e(long color, d1.q_2 modifier) {
        return modifier.e(new Look("background(" + Long.toHexString(color) + ")"));
    }

    /** border(width, color, shape). */
    public static d1.q_2 f(d1.q_2 modifier, float width, long color, z.d_2 shape) {
        // The colour is left out of the recorded text, and nothing is drawn where Compose paints
        // the border.
        return modifier.e(new Look("border(" + width + ", " + shape + ")"));
    }

    /**
     * clickable(interactionSource, enabled, role, onClick) with defaults: mask 4 leaves enabled true and
     * mask 16 leaves the role unset (the indication and label parameters were dropped by R8).
     */
    public static d1.q_2 h(d1.q_2 modifier, s.g_2 interactionSource, boolean enabled, l2.j_2 role,
            Function0 onClick, int mask) {
        // The interaction source is never used, so taps emit no press interactions to it as
        // Compose's clickable would.
        return modifier.e(new Clickable((mask & 4) != 0 || enabled, (mask & 16) != 0 ? null : role, onClick));
    }

    /** clickable(enabled, onClickLabel, role, onClick) with defaults: mask 1 leaves enabled true. */
    public static d1.q_2 i(d1.q_2 modifier, boolean enabled, String onClickLabel, l2.j_2 role, Function0 onClick,
            int mask) {
        return modifier.e(new Clickable((mask & 1) != 0 || enabled, (mask & 4) != 0 ? null : role, onClick));
    }

    /** rememberScrollState(): one state per position, kept by the composer. */
    public static g1_2 l(p0.p_2 composer) {
        // Kept with plain remember, while Compose's rememberScrollState uses rememberSaveable, so
        // its position outlives activity recreation.
        Object remembered = composer.M();
        if (remembered == p0.l_2.a) {
            remembered = new g1_2(0);
            composer.h0(remembered);
        }
        return (g1_2) remembered;
    }

    /** verticalScroll(state, enabled). */
    public static d1.q_2 m(d1.q_2 modifier, g1_2 state, boolean enabled) {
        // Neither state nor enabled is read: nothing scrolls, whereas Compose's verticalScroll
        // moves the content and updates the state.
        return modifier.e(new Look("verticalScroll"));
    }

    /** A background, border or scroll element: kept on the chain, nothing is drawn. */
    static final class Look implements d1.q_2 {
        final String what;

        Look(String what) {
            this.what = what;
        }

        @Override
        public String toString() {
            return what;
        }
    }

    /** The clickable element: the host shows "[tap]" and a tap calls onClick while enabled. */
    static final class Clickable implements d1.q_2, ui.HostItem {
        final boolean enabled;
        final l2.j_2 role;
        final Function0 onClick;

        Clickable(boolean enabled, l2.j_2 role, Function0 onClick) {
            this.enabled = enabled;
            this.role = role;
            this.onClick = onClick;
        }

        @Override
        public String hostMarker() {
            return enabled ? "[tap]" : null;
        }

        @Override
        public boolean hostTap() {
            if (!enabled) {
                return false;
            }
            onClick.invoke();
            return true;
        }

        @Override
        public String toString() {
            return "clickable";
        }
    }
}
