// Stand-in for androidx.compose.foundation.layout's padding and size top-levels under a readable alias: hands on to u.b_2.
package layout;

public final class Layouts {
    /** Modifier.fillMaxWidth(). */
    public static final FillModifier fillMaxWidth = new FillModifier("fillMaxWidth");

    private Layouts() {
    }

    /** padding(start, top, end, bottom) with defaults: mask bits 1, 2, 4, 8 leave that side at 0. */
    public static composeui.Modifier paddingDefault(d1.q_2 modifier, float start, float top, float end, float bottom,
            int mask) {
        return ui.HostModifier.ofUi(u.b_2.v(modifier, start, top, end, bottom, mask));
    }

    /** size(dp). */
    public static composeui.Modifier size(d1.q_2 modifier, float size) {
        return ui.HostModifier.ofUi(u.b_2.x(modifier, size));
    }

    /** height(dp). */
    public static composeui.Modifier height(d1.q_2 modifier, float height) {
        return ui.HostModifier.ofUi(u.b_2.i(modifier, height));
    }

    /** width(dp). */
    public static composeui.Modifier width(d1.q_2 modifier, float width) {
        return ui.HostModifier.ofUi(u.b_2.D(modifier, width));
    }
}
