// Stand-in for androidx.compose.ui.draw.ClipKt under a readable alias (draw.Clip): hands on to h1.g_2.
package draw;

public final class Clip {
    private Clip() {
    }

    /** clip(shape). */
    public static composeui.Modifier clip(d1.q_2 modifier, z.d_2 shape) {
        return ui.HostModifier.ofUi(h1.g_2.b(modifier, shape));
    }
}
