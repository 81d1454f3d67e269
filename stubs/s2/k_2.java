// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl under its obfuscated name: resolves a platform typeface.
package s2;

public final class k_2 implements i_2 {
    public final a_2 a;
    public final o_2 d;
    public final o3.e_2 e;
    /** createDefaultTypeface: the platform adapter the resolver falls back on. */
    public final o.v_2 f;

    public k_2(a_2 platformFontLoader, o_2 fontListAdapter, o3.e_2 platformAdapter, o.v_2 createDefaultTypeface) {
        this.a = platformFontLoader;
        this.d = fontListAdapter;
        this.e = platformAdapter;
        this.f = createDefaultTypeface;
    }

    /** resolve(family, weight, style, synthesis): the platform typeface of that weight and style. */
    public e0_2 b(j_2 fontFamily, t_2 fontWeight, int fontStyle, int fontSynthesis) {
        // Ignores family and synthesis and always gives the default typeface, unlike the library.
        return new d0_2(new x_2().f(fontStyle, fontWeight), true);
    }
}
