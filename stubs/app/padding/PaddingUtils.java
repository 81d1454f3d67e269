// Stand-in for androidx.compose.foundation.layout.PaddingKt under a readable alias (app.padding.PaddingUtils): hands on to u.b_2.
package app.padding;

public final class PaddingUtils {
    private PaddingUtils() {
    }

    /** padding-default(modifier, start, top, end, bottom, mask): a masked side is 0. */
    public static app.modifier.Modifier padding(d1.q_2 modifier, float start, float top, float end, float bottom, int mask) {
        return ui.HostModifier.of(u.b_2.v(modifier, start, top, end, bottom, mask));
    }
}
