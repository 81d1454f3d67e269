// Stand-in for androidx.compose.foundation's background, border and Canvas under a readable alias: hands on to o.m_2.
package foundation;

public final class Drawing {
    private Drawing() {
    }

    /** background(color) with the default rectangle shape (the color comes first, as R8 left it). */
    public static composeui.Modifier background(long color, d1.q_2 modifier) {
        return ui.HostModifier.ofUi(o.m_2.e(color, modifier));
    }

    /** border(width, color, shape). */
    public static composeui.Modifier border(d1.q_2 modifier, float width, long color, z.d_2 shape) {
        return ui.HostModifier.ofUi(o.m_2.f(modifier, width, color, shape));
    }

    /** Canvas(modifier, onDraw): a node; nothing is drawn, so onDraw is not run. */
    public static void canvas(d1.q_2 modifier, functions.Callback onDraw, runtime.Composer composer, int changed) {
        o.m_2.a(modifier, onDraw, (p0.p_2) composer, changed);
    }
}
