/*
 * Turns a ColorTemp2 into a packed color by building a GlowModel for Hue.white with 1.0 and both
 * flags true, then passing red, green and blue each through d7.d_2.q with bounds 0 and 1.
 */
package app.ui;

import app.actions.ValueSupplier;
import app.lamp2.ColorTemp2;
import app.lamp2.GlowModel;
import app.lamp2.Hue;
import app.util.AppUtils;

public abstract class ColorSupport {
    public static final o5.j_2 defaultPalette = AppUtils.synchronizedLazy(new ValueSupplier(18));

    public static long colorOf(ColorTemp2 colorTemp) {
        GlowModel glowModelBuildColorScheme = AppUtils.glowFor(Hue.white, 1.0d, true, true, colorTemp);
        return k1.w_2.e(d7.d_2.q((float) glowModelBuildColorScheme.red, 0.0f, 1.0f), d7.d_2.q((float) glowModelBuildColorScheme.green, 0.0f, 1.0f), d7.d_2.q((float) glowModelBuildColorScheme.blue, 0.0f, 1.0f), 24);
    }
}
