// Stand-in for androidx.compose.ui.graphics.Brush.Companion under a readable name (app.scroll.Gradients): hands on to a4.f_2.
package app.scroll;

import java.util.ArrayList;
import java.util.List;

public final class Gradients {
    private Gradients() {
    }

    /** verticalGradient$default(colors, startY, endY, mask). */
    public static k1.n_2 vertical(List<?> colors, float startY, float endY, int mask) {
        return a4.f_2.s(colors, startY, endY, mask);
    }

    /** radialGradient(colors, center, radius). */
    public static k1.n_2 radial(List<?> colors, long center, float radius) {
        return a4.f_2.r(colors, center, radius);
    }

    /** verticalGradient(colorStops): the stops' colours (Pair of offset and Color). */
    public static k1.n_2 verticalStops(o5.ValuePair[] colorStops) {
        List<Object> colors = new ArrayList<>();
        for (o5.ValuePair stop : colorStops) {
            colors.add(stop.second);
        }
        // Compose keeps each stop's offset in the brush; only the colours go on here.
        return new k1.n_2(colors);
    }
}
