// Stand-in for androidx.compose.ui.text.font.TypefaceRequest under its obfuscated name.
package s2;

/**
 * Equality here is by identity, unlike Compose's TypefaceRequest, a data class compared by value.
 */
public final class b0_2 {
    public final j_2 a;
    public final t_2 b_3;
    public final int c;
    public final int d;

    public b0_2(j_2 fontFamily, t_2 fontWeight, int fontStyle, int fontSynthesis) {
        this.a = fontFamily;
        this.b_3 = fontWeight;
        this.c = fontStyle;
        this.d = fontSynthesis;
    }
}
