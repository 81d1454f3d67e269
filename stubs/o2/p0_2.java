// Stand-in for androidx.compose.ui.text.TextStyle under its obfuscated name: the span style plus alignment and line height.
package o2;

public final class p0_2 {
    /** Color.Unspecified. */
    static final long UNSPECIFIED_COLOR = 0x10L;

    public final g0_2 a;
    public final int textAlign;
    public final long lineHeight;

    /** TextStyle$default(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask). */
    public p0_2(long color, long fontSize, s2.t_2 fontWeight, s2.m_2 fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int mask) {
        // A masked size becomes 0L rather than Compose's TextUnit.Unspecified, and the mask bits
        // of the other arguments are not read.
        this(new g0_2((mask & 1) != 0 ? UNSPECIFIED_COLOR : color, (mask & 2) != 0 ? 0L : fontSize, fontWeight, fontFamily,
                letterSpacing), textAlign, lineHeight);
    }

    private p0_2(g0_2 span, int textAlign, long lineHeight) {
        this.a = span;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    /** copy$default(style, color, fontSize, letterSpacing, ..., mask): mask bit 0 keeps the colour, 1 the size, 7 the spacing. */
    public static p0_2 a(p0_2 style, long color, long fontSize, long letterSpacing, Object unused, int mask) {
        g0_2 span = style.a;
        // Weight, family, alignment and line height always come from style; Compose's copy can
        // replace them too.
        return new p0_2(new g0_2((mask & 1) != 0 ? span.a : color, (mask & 2) != 0 ? span.b_3 : fontSize, span.c, span.f,
                (mask & 128) != 0 ? span.letterSpacing : letterSpacing), style.textAlign, style.lineHeight);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof p0_2)) {
            return false;
        }
        p0_2 that = (p0_2) other;
        return a.a == that.a.a && a.b_3 == that.a.b_3 && a.c == that.a.c && a.f == that.a.f
                && a.letterSpacing == that.a.letterSpacing && textAlign == that.textAlign && lineHeight == that.lineHeight;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a.a) * 31 + Long.hashCode(a.b_3) * 17 + textAlign;
    }
}
