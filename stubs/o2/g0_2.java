// Stand-in for androidx.compose.ui.text.SpanStyle under its obfuscated name: colour, size, weight, style and family.
package o2;

public final class g0_2 {
    public final long a;
    public final long b_3;
    public final s2.t_2 c;
    /** fontStyle (boxed; a = 0 normal, 1 italic), or null. */
    public final IntValue d;
    /** fontSynthesis (boxed flags), or null. */
    public final IntValue e;
    public final s2.j_2 f;
    public final long letterSpacing;

    g0_2(long color, long fontSize, s2.t_2 fontWeight, s2.j_2 fontFamily, long letterSpacing) {
        this.a = color;
        this.b_3 = fontSize;
        this.c = fontWeight;
        // Always null, as is fontSynthesis: this constructor has no such parameters, which
        // Compose's SpanStyle takes.
        this.d = null;
        this.e = null;
        this.f = fontFamily;
        this.letterSpacing = letterSpacing;
    }

    /** A boxed int value class (FontStyle, FontSynthesis). */
    public static final class IntValue {
        public final int a;

        public IntValue(int value) {
            this.a = value;
        }
    }
}
