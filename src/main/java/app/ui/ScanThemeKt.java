/*
 * Holds the scan screens' colors, sizes, font family and animation specs as constants set once
 * when the class initializes. Colors come from k1.w_2.d, except dividerColor and outline, which
 * are accentColor at alpha 0.12 and 0.3 through k1.r_2.b. textStyle reads fontFamily and the two
 * spec helpers read progressColors, both set in the static block.
 */
package app.ui;

import com.elmerex.app.R;
import kotlin.collections.ArraysKt;

public abstract class ScanThemeKt {
    public static final long surfaceColor = k1.w_2.d(4278847751L);
    public static final long primaryColor = k1.w_2.d(4279505168L);
    public static final long accentColor = k1.w_2.d(4293912280L);
    public static final long warningColor = k1.w_2.d(4289305740L);
    public static final long successColor = k1.w_2.d(4291398219L);
    public static final long errorColor = k1.w_2.d(4293436508L);
    public static final long dividerColor = k1.r_2.b(0.12f, k1.w_2.d(4293912280L));
    public static final float borderWidth = 2;
    public static final float cornerRadius = 18;
    /**
     * The four numbers are shared by scanIndicatorStyle and motion, so changing them changes both
     * animations.
     */
    public static final m.q_2 progressColors;
    // The screens' own names for the theme: the warm light accent on the dark surface, a second
    // text tone, and three text sizes, so that states (chosen, pressed, danger) stay apart.
    public static final long accent = accentColor;
    public static final long accentStrong = k1.w_2.d(4294964454L);
    public static final long onAccent = surfaceColor;
    public static final long surface = k1.w_2.d(4280031253L);
    public static final long danger = errorColor;
    public static final long outline = k1.r_2.b(0.3f, accentColor);
    public static final long textColor = k1.w_2.d(4292464836L);
    public static final long textSecondary = k1.w_2.d(4289964185L);
    public static final long ringOnColor = accentColor;
    public static final long smallText = e6.a_2.C(13);
    public static final long captionSize = e6.a_2.C(12);
    public static final long mediumText = e6.a_2.C(16);
    public static final long largeText = e6.a_2.C(20);
    public static final float spacing = 12;
    public static final s2.m_2 fontFamily;
    /**
     * These five are filled with e6.a_2.C, the same helper that gives the text sizes above.
     */
    public static final long onSurfaceColor;
    public static final long onPrimaryColor;
    public static final long subtitleColor;
    public static final long hintColor;
    public static final long captionColor;

    static {
        progressColors = new m.q_2(0.2f, 0.7f, 0.2f, 1.0f);
        s2.z_2[] displayLight = new s2.z_2[]{r0.e_2.a(R.font.fraunces_display_light, s2.t_2.h)};
        if (ArraysKt.asList(displayLight).isEmpty()) {
            u2.a_2.b("At least one font should be passed to FontFamily");
        }
        s2.z_2[] displaySemibold = new s2.z_2[]{r0.e_2.a(R.font.fraunces_display_semibold, s2.t_2.k)};
        if (ArraysKt.asList(displaySemibold).isEmpty()) {
            u2.a_2.b("At least one font should be passed to FontFamily");
        }
        s2.z_2[] familySources = new s2.z_2[]{r0.e_2.a(R.font.fraunces_text_regular, s2.t_2.i)};
        // fontFamily is built from the fraunces_text_regular resource with s2.t_2.i.
        s2.m_2 family = new s2.m_2(ArraysKt.asList(familySources));
        fontFamily = family;
        onSurfaceColor = e6.a_2.C(17);
        onPrimaryColor = e6.a_2.C(16);
        subtitleColor = e6.a_2.C(15);
        hintColor = e6.a_2.C(13);
        captionColor = e6.a_2.C(12);
    }

    public static m.i1_2 scanIndicatorStyle() {
        m.q_2 colors = progressColors;
        // Same call as motion() with 320 in place of 200; ScanScreen uses it for both specs of the
        // blink-card overlay.
        return m.d_2.m(320, 2, colors);
    }

    public static o2.p0_2 textStyle(long surface) {
        // The text color is always accentColor in fontFamily. The argument fills the second slot,
        // and ScanContent passes e6.a_2.C(24) there.
        return new o2.p0_2(accentColor, surface, null, fontFamily, 0L, 0, 0L, 16777180);
    }

    /** The one motion of the screens' small changes (chosen, toggled, expanded): 200 ms, eased. */
    public static m.i1_2 motion() {
        return m.d_2.m(200, 2, progressColors);
    }
}
