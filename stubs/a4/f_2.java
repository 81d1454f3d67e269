// Stand-in for androidx.compose.ui.graphics.Brush.Companion under the obfuscated name a4.f_2: gradients keep their colours.
package a4;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    private f_2() {
    }

    /** horizontalGradient(colorStops): the stops' colours (Pair of offset and Color). */
    public static k1.n_2 m(o5.f_2[] colorStops) {
        // Each stop's offset is dropped here, while Compose places each colour at its stop's
        // offset.
        List<Object> colors = new ArrayList<>();
        for (o5.f_2 stop : colorStops) {
            colors.add(stop.e);
        }
        return new k1.n_2(colors);
    }

    /** radialGradient(colors, center, radius). */
    public static k1.n_2 r(List<?> colors, long center, float radius) {
        return new k1.g0_2(colors, null, center, radius);
    }

    /** verticalGradient$default(colors, startY, endY, mask). */
    public static k1.n_2 s(List<?> colors, float startY, float endY, int mask) {
        return new k1.n_2(colors);
    }
}
