// Stand-in for androidx.compose.ui.graphics.RadialGradient under its obfuscated name.
package k1;

import java.util.List;

/**
 * Keeps no tileMode, unlike Compose's RadialGradient.
 */
public final class g0_2 extends n_2 {
    public final List<?> stops;
    public final long center;
    public final float radius;

    public g0_2(List<?> colors, List<?> stops, long center, float radius) {
        super(colors);
        this.stops = stops;
        this.center = center;
        this.radius = radius;
    }
}
