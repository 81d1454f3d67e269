// Stand-in for androidx.compose.ui.draw.ClipKt under a readable alias (h1.ClipModifiers): hands on to h1.g_2.
package h1;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    /** clip(modifier, shape). */
    public static d1.Modifier clip(d1.q_2 modifier, Object shape) {
        return ui.HostModifier.of(g_2.b(modifier, shape));
    }
}
