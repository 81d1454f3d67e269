// Stand-in for androidx.compose.foundation.text.modifiers.MinLinesConstrainer under its obfuscated name.
package k0;

/** The inputs of a min-lines measurement, kept so a match can reuse it. */
public final class b_2 {
    /** The last one made. */
    public static b_2 h;

    public final a3.m_2 a;
    public final Object b;
    public final a3.d_2 c;
    public final s2.i_2 d;

    public b_2(a3.m_2 direction, Object style, a3.d_2 density, s2.i_2 resolver) {
        this.a = direction;
        this.b = style;
        this.c = density;
        this.d = resolver;
    }
}
