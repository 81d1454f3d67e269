package app.ui;
import android.graphics.Bitmap;
import android.graphics.Color;
import app.lamp2.BarModel;
import app.lamp2.ButtonModel;
import app.lamp2.PageScreen;
import java.util.WeakHashMap;

public abstract class LampScreensKt {

    // Page layout: a scrolling column with the page's sections, an optional button panel below it,
    // then a spacer and a bar sized by the window insets.
    public static final void pageContent(PageScreen page, b6.c_2 send, p0.p_2 composer, int i) {
        composer.Y(1574576060);
        int dirty;
        // If the caller set bits 1–2, its flags for page are kept; otherwise page contributes 4 or
        // 2.
        if ((i & 6) == 0) {
            dirty = i | (composer.i(page) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        // dirty & 0x13 equals 18 only when page gave 2, send gave 16 and bit 0 is clear; that is
        // the only case where the second argument is false.
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            u.a0_2 fillSize = u.b_2.e;
            b2.p0_2 boxPolicy = u.l_2.d(d1.d_2.d, false);
            int keyHash = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 boxModifier = d1.a_2.c(fillSize, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            d2.e_2 setPolicy = d2.g_2.f;
            p0.q_2.y(setPolicy, boxPolicy, composer);
            d2.e_2 setLocals = d2.g_2.e;
            p0.q_2.y(setLocals, locals, composer);
            Integer boxedKeyHash = keyHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            p0.q_2.q(composer, boxedKeyHash, setKeyHash);
            d2.d_2 applyKeyHash = d2.g_2.h;
            p0.q_2.u(composer, applyKeyHash);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, boxModifier, composer);
            long background = LampTheme.background;
            d1.q_2 backdrop = o.m_2.e(background, fillSize);
            // Created on the first pass, when the slot holds p0.l_2.a, and stored, so later passes
            // reuse the same object.
            Object interactions = composer.M();
            p0.e_2 empty = p0.l_2.a;
            if (interactions == empty) {
                interactions = new s.g_2();
                composer.h0(interactions);
            }
            s.g_2 interactionSource = (s.g_2) interactions;
            Object onClick = composer.M();
            if (onClick == empty) {
                onClick = new a0.j_2(15);
                composer.h0(onClick);
            }
            d1.q_2 pageModifier = e2.j0_2.r(o.m_2.h(backdrop, interactionSource, false, null, (b6.a_2) onClick, 28), "page.".concat(page.id.asString()));
            u.c_2 top = u.h_2.b;
            d1.g_2 start = d1.d_2.p;
            u.s_2 outerPolicy = u.q_2.a(top, start, composer, 0);
            int outerKeyHash = Long.hashCode(composer.T);
            p0.i1_2 outerLocals = composer.m();
            d1.q_2 outerModifier = d1.a_2.c(pageModifier, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setPolicy, outerPolicy, composer);
            p0.q_2.y(setLocals, outerLocals, composer);
            b.b_2.v(outerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            p0.q_2.y(setModifier, outerModifier, composer);
            d1.q_2 scrollBase = u.t_2.a();
            u.a0_2 fillWidth = u.b_2.c;
            d1.q_2 scrolling = o.m_2.m(scrollBase.e(fillWidth), o.m_2.l(composer), true);
            WeakHashMap insetsCache = u.u1_2.w;
            d1.q_2 insetPadded = u.b_2.G(scrolling, u.o_2.f(composer).f);
            float sidePadding = 24;
            // 24 on both sides, LampTheme.topInset on top and 40 at the bottom, applied after the
            // inset padding.
            d1.q_2 contentModifier = u.b_2.n(u.b_2.u(insetPadded, sidePadding, LampTheme.topInset, sidePadding, 40));
            u.s_2 scrollPolicy = u.q_2.a(top, start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.T);
            p0.i1_2 scrollLocals = composer.m();
            d1.q_2 scrollModifier = d1.a_2.c(contentModifier, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setPolicy, scrollPolicy, composer);
            p0.q_2.y(setLocals, scrollLocals, composer);
            b.b_2.v(scrollKeyHash, composer, setKeyHash, composer, applyKeyHash);
            p0.q_2.y(setModifier, scrollModifier, composer);
            d1.n_2 base = d1.n_2.a;
            // The 560 matches the value passed in modelPanel, so the button panel is as wide as
            // the page content.
            d1.q_2 limitedWidth = u.b_2.F(base, 0.0F, 560, 1).e(new u.o0_2());
            u.s_2 innerPolicy = u.q_2.a(top, start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.T);
            p0.i1_2 innerLocals = composer.m();
            d1.q_2 innerModifier = d1.a_2.c(limitedWidth, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setPolicy, innerPolicy, composer);
            p0.q_2.y(setLocals, innerLocals, composer);
            b.b_2.v(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            p0.q_2.y(setModifier, innerModifier, composer);
            // 0x70 holds send's bits; 0x7e holds both page's and send's, which are passed on to
            // header and body.
            int sendFlags = dirty & 0x70;
            int pageFlags = dirty & 0x7e;
            pageHeader(page, send, composer, pageFlags);
            pageBody(page, send, composer, pageFlags);
            // These two calls match the two a0 sections opened for the scrolling and width-limited
            // columns. The panel and spacer after them belong to the outer column, so they stay
            // outside the scrolling area.
            composer.q(true);
            composer.q(true);
            ButtonModel model = page.model;
            if (model == null) {
                composer.X(-280300000);
                composer.q(false);
            } else {
                composer.X(-280299999);
                // The wrapper around send is rebuilt only when send reported 32, or on the first
                // pass; otherwise the stored one is passed to modelPanel.
                int sendChanged = sendFlags == 32 ? 1 : 0;
                Object onSend = composer.M();
                if (sendChanged != 0 || onSend == empty) {
                    onSend = new b1.p_2(2, send);
                    composer.h0(onSend);
                }
                modelPanel(model, (b6.c_2) onSend, composer, 0);
                composer.q(false);
            }
            // Spacer sized from the same insets source, placed after the panel and before the bar.
            u.l_2.a(u.b_2.G(base, u.o_2.f(composer).e), composer, 0);
            composer.q(true);
            d1.q_2 barModifier = u.b_2.H(fillWidth, u.o_2.f(composer).f);
            u.l_2.a(o.m_2.e(k1.r_2.b(0.96F, background), barModifier), composer, 0);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            // Stores the original i, not dirty, so a re-run computes the flags again.
            scope.d = new PageContentLambda(page, send, i, 0);
        }
    }

    public static final void qrCode(String text, d1.q_2 modifier, p0.p_2 composer, int i) {
        composer.Y(-530699836);
        // Flags are always derived here, whatever i holds: 4 or 2 for text in bits 1–3, and 32 or
        // 16 for modifier in bits 4–6.
        int dirty = (composer.g(text) ? 4 : 2) | i | (composer.g(modifier) ? 32 : 16);
        int changedFlag = 1;
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            // (dirty & 0xe) == 4 means text reported 4, so the cached image is rebuilt.
            int textChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object cached = composer.M();
            p0.e_2 empty = p0.l_2.a;
            if (textChanged != 0 || cached == empty) {
                cached = null;
                // Encodes the text and draws it into a bitmap with a 4-module quiet zone.
                try {
                    o5.f_2[] hints = new o5.f_2[3];
                    h4.e_2 errorCorrectionKey = h4.e_2.ERROR_CORRECTION;
                    e5.e_2 errorCorrection = e5.e_2.M;
                    hints[0] = new o5.f_2(errorCorrectionKey, errorCorrection);
                    h4.e_2 marginKey = h4.e_2.MARGIN;
                    // The margin hint is 0 because the border is added here instead: size adds 4
                    // modules on each side.
                    Integer margin = 0;
                    hints[1] = new o5.f_2(marginKey, margin);
                    h4.e_2 charsetKey = h4.e_2.CHARACTER_SET;
                    hints[2] = new o5.f_2(charsetKey, "UTF-8");
                    n4.b_2 matrix = d7.l_2.H(text, p5.v_2.n0(hints));
                    // Example: a 21-module matrix gives a 29×29 bitmap. Each module is one pixel,
                    // so the modifier decides the drawn size.
                    int size = matrix.d + 8;
                    int dark = Color.rgb(26, 23, 20);
                    int light = Color.rgb(239, 230, 216);
                    int pixelCount = size * size;
                    int[] pixels = new int[pixelCount];
                    // Fill everything light first; the loop below writes only dark modules, so the
                    // border and light modules keep this colour.
                    for (int p = 0; p < pixelCount; p++) {
                        pixels[p] = light;
                    }
                    int height = matrix.e;
                    for (int row = 0; row < height; row++) {
                        int width = matrix.d;
                        for (int column = 0; column < width; column++) {
                            if (matrix.b(column, row)) {
                                // Offset by 4 rows and 4 columns. Example: with size 29, module
                                // (0,0) lands at index 4*29+4 = 120.
                                pixels[(row + 4) * size + column + 4] = dark;
                            }
                        }
                    }
                    Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
                    cached = new k1.f_2(bitmap);
                } catch (Exception e) {}
                composer.h0(cached);
            }
            k1.f_2 image = (k1.f_2) cached;
            if (image != null) {
                composer.X(-304067095);
                d1.q_2 clipped = h1.g_2.b(modifier, z.e_2.b(4));
                d1.i_2 alignment = d1.d_2.h;
                boolean imageChanged = composer.g(image);
                Object painter = composer.M();
                if (imageChanged || painter == empty) {
                    Bitmap bitmap = image.a;
                    int width = bitmap.getWidth();
                    // Width goes in the high 32 bits and height in the low 32. Example: 29×29
                    // gives (29L << 32) | 29.
                    long bitmapSize = bitmap.getHeight() & 0xffffffffL | (long) width << 32;
                    p1.a_2 bitmapPainter = new p1.a_2(image, bitmapSize);
                    painter = bitmapPainter;
                    bitmapPainter.g = 0;
                    composer.h0(painter);
                }
                o.m_2.b((p1.a_2) painter, clipped, alignment, b2.g_2.b, 1.0F, composer, 24632, 0);
                composer.q(false);
            } else {
                // Encoding failed: draw a faint placeholder instead.
                composer.X(-303914854);
                d1.q_2 clipped = h1.g_2.b(modifier, z.e_2.b(4));
                u.l_2.a(o.m_2.e(k1.r_2.b(0.1F, LampTheme.foreground), clipped), composer, 0);
                composer.q(false);
            }
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new f0.l_2(text, modifier, i, 12);
        }
    }

    public static final void readout(BarModel bar, float primeCenter, p0.p_2 composer, int i) {
        String value = bar.value;
        composer.Y(-1153402106);
        int dirty = i | (composer.i(bar) ? 4 : 2) | (composer.d(primeCenter) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            d1.n_2 base = d1.n_2.a;
            d1.q_2 tagged = e2.j0_2.r(base, "readout");
            Object semantics = composer.M();
            if (semantics == p0.l_2.a) {
                semantics = new UiLambda(4);
                composer.h0(semantics);
            }
            d1.q_2 merged = l2.p_2.a(tagged, true, (b6.c_2) semantics);
            d1.g_2 horizontalAlignment = d1.d_2.q;
            u.s_2 columnPolicy = u.q_2.a(u.h_2.g(6), horizontalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 columnModifier = d1.a_2.c(merged, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            d2.e_2 setPolicy = d2.g_2.f;
            p0.q_2.y(setPolicy, columnPolicy, composer);
            d2.e_2 setLocals = d2.g_2.e;
            p0.q_2.y(setLocals, locals, composer);
            Integer boxedKeyHash = keyHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            p0.q_2.q(composer, boxedKeyHash, setKeyHash);
            d2.d_2 applyKeyHash = d2.g_2.h;
            p0.q_2.u(composer, applyKeyHash);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, columnModifier, composer);
            d1.h_2 verticalAlignment = d1.d_2.o;
            u.k1_2 rowPolicy = u.j1_2.a(u.h_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            p0.i1_2 rowLocals = composer.m();
            d1.q_2 rowModifier = d1.a_2.c(base, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setPolicy, rowPolicy, composer);
            p0.q_2.y(setLocals, rowLocals, composer);
            b.b_2.v(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            p0.q_2.y(setModifier, rowModifier, composer);
            if (bar.percent && k6.l_2.o0(value, "%")) {
                // Percent values show the sign smaller and in a muted colour.
                composer.X(5995998);
                // end is clamped to 0, so an empty value can't give a negative count. Example:
                // "42%" gives end 2.
                int end = value.length() - 1;
                m0.h_2.a(k6.e_2.Q0(value, end < 0 ? 0 : end), null, LampTheme.foreground, e6.a_2.T(primeCenter, 4294967296L), s2.t_2.h, 0L, null, 0L,
                        0, false, 1, 0, null, composer, 1573248, 24576, 245674);
                long percentColor = LampTheme.mutedForeground;
                // The sign is 0.36 of the main size, with a bottom padding of 0.14. Example:
                // primeCenter 50 gives size 18 and padding 7.
                long percentSize = e6.a_2.T(0.36F * primeCenter, 4294967296L);
                m0.h_2.a("%", u.b_2.v(base, 0.0F, 0.0F, 0.0F, primeCenter * 0.14F, 7), percentColor, percentSize, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 390, 0, 262120);
                composer.q(false);
            } else {
                composer.X(6275246);
                m0.h_2.a(bar.value, null, LampTheme.foreground, e6.a_2.T(primeCenter, 4294967296L), s2.t_2.h, 0L, null, 0L, 0, false, 1, 0, null, composer,
                        1573248, 24576, 245674);
                composer.q(false);
            }
            composer.q(true);
            // Caption falls back to the label, then to the unit unless that is hidden.
            String caption = bar.caption;
            // Only a null caption triggers the fallback; an empty caption is shown as it is.
            if (caption == null) {
                caption = bar.label;
                // An empty label counts as absent. So with no caption, an empty label and hideUnit
                // set, no caption is drawn.
                if (caption.length() == 0) {
                    caption = null;
                }
                if (caption == null) {
                    if (bar.hideUnit) {
                        caption = null;
                    } else {
                        caption = bar.unit;
                    }
                }
            }
            if (caption != null) {
                composer.X(376957206);
                LampWidgetsKt.caption(caption, null, 0L, new z2.k_2(3), composer, 0, 6);
            } else {
                composer.X(-1227409422);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ReadoutLambda(bar, primeCenter, i);
        }
    }

    public static final void modelPanel(ButtonModel model, b6.c_2 send, p0.p_2 composer, int i) {
        composer.Y(-495484378);
        int dirty = (composer.i(model) ? 4 : 2) | i | (composer.i(send) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            u.a0_2 fillWidth = u.b_2.c;
            d1.q_2 backdrop = o.m_2.e(k1.r_2.b(0.97F, LampTheme.background), fillWidth);
            u.s_2 columnPolicy = u.q_2.a(u.h_2.b, d1.d_2.p, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 columnModifier = d1.a_2.c(backdrop, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            d2.e_2 setPolicy = d2.g_2.f;
            p0.q_2.y(setPolicy, columnPolicy, composer);
            d2.e_2 setLocals = d2.g_2.e;
            p0.q_2.y(setLocals, locals, composer);
            Integer boxedKeyHash = keyHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            p0.q_2.q(composer, boxedKeyHash, setKeyHash);
            d2.d_2 applyKeyHash = d2.g_2.h;
            p0.q_2.u(composer, applyKeyHash);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, columnModifier, composer);
            LampWidgetsKt.divider(null, composer, 0, 1);
            float sidePadding = 24;
            d1.q_2 padded = u.b_2.u(fillWidth, sidePadding, 12, sidePadding, 10);
            b2.p0_2 boxPolicy = u.l_2.d(d1.d_2.h, false);
            int boxKeyHash = Long.hashCode(composer.T);
            p0.i1_2 boxLocals = composer.m();
            d1.q_2 boxModifier = d1.a_2.c(padded, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setPolicy, boxPolicy, composer);
            p0.q_2.y(setLocals, boxLocals, composer);
            b.b_2.v(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            p0.q_2.y(setModifier, boxModifier, composer);
            // Forwards model's bits (0xe) and send's bits (0x70) unchanged and adds 0x180 for the
            // next argument.
            LampWidgetsKt.buttonPanel(model, send, u.b_2.F(d1.n_2.a, 0.0F, 560, 1), false, null, composer, dirty & 0xe | 0x180 | dirty & 0x70, 120);
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            // Captures the original i, as in pageContent.
            scope.d = new f0.l_2(model, send, i, 13);
        }
    }
}
