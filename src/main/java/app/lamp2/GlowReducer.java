/*
 * Callback that maps a LampLight to a copy carrying a new Fade built from this reducer's level,
 * kelvin and enabled flag, with the same level also passed as the copy's final argument.
 */
package app.lamp2;

import functions.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class GlowReducer implements Callback {
    public final double kelvin;
    public final double level;
    public final boolean enabled;

    public GlowReducer(double level, double kelvin, boolean enabled) {
        this.level = level;
        this.kelvin = kelvin;
        this.enabled = enabled;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object it) {
        LampLight it0 = (LampLight) it;
        Intrinsics.checkNotNullParameter(it0, "it");
        double lvl1 = this.level;
        return LampLight.copyWith$default(it0, false, null, 0.0, false, new Fade(lvl1, this.kelvin, this.enabled, null, null, 24), null, null, lvl1, 79);
    }
}
