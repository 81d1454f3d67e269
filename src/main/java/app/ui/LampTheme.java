/*
 * Takes every colour, the easing value, the motion spec and the text styles from ScanThemeKt, and
 * fixes text sizes from 13 to 20 and three gaps. Several names share one value (background and
 * rootModifier, foreground and accentColor, textColor and labelText, muted and subtleTextColor),
 * so a change in ScanThemeKt moves all of them together. The private constructor keeps the class
 * from being instantiated.
 */
package app.ui;

/**
 * The lamp pages' theme under the names those pages use. Colours and the text style come from
 * ScanThemeKt, so the lamp pages and the scan screens look alike; sizes are in sp, gaps in dp.
 */
public final class LampTheme {
    public static final long background = ScanThemeKt.surfaceColor;
    public static final long rootModifier = ScanThemeKt.surfaceColor;
    public static final long foreground = ScanThemeKt.accentColor;
    public static final long accentColor = ScanThemeKt.accentColor;
    public static final long textColor = ScanThemeKt.textColor;
    public static final long labelText = ScanThemeKt.textColor;
    public static final long muted = ScanThemeKt.textSecondary;
    public static final long subtleTextColor = ScanThemeKt.textSecondary;
    public static final long mutedForeground = ScanThemeKt.hintColor;
    public static final long highlight = ScanThemeKt.accentStrong;
    public static final long smallSize = e6.a_2.C(13);
    public static final long labelSize = e6.a_2.C(14);
    public static final long bulletFontSize = e6.a_2.C(15);
    public static final long emphasisSize = e6.a_2.C(17);
    public static final long largeSize = e6.a_2.C(20);
    public static final float topInset = 16;
    public static final float pagePadding = 24;
    public static final float brandGap = 10;
    public static final m.q_2 easing = ScanThemeKt.progressColors;

    private LampTheme() {
    }

    public static m.i1_2 motionSpec() {
        return ScanThemeKt.motion();
    }

    public static o2.p0_2 textStyle(long fontSize) {
        return ScanThemeKt.textStyle(fontSize);
    }

    /**
     * Returns the same style as textStyle for the same size, so a headline differs only by the
     * size the caller passes, e.g. largeSize against labelSize.
     */
    public static o2.p0_2 headlineStyle(long fontSize) {
        return ScanThemeKt.textStyle(fontSize);
    }
}
