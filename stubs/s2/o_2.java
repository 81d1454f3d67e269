// Stand-in for androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter under its obfuscated name.
package s2;

public final class o_2 {
    /** asyncTypefaceCache. */
    public final a1.h_2 a;
    /** The scope async loads run in. */
    public final m6.t_2 b;

    public o_2(a1.h_2 asyncTypefaceCache, m6.t_2 scope) {
        this.a = asyncTypefaceCache;
        this.b = scope;
    }
}
