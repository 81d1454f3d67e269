/*
 * A restart callback holding the arguments of one ShowSunriseCurve call so that the call can be
 * replayed with a fresh composer. invoke takes the composer and an Integer, passes the stored
 * curve and modifier on, and returns Unit.
 */
package restart;

import app.lamp2.SunrisePicture;
import app.ui.LampScreensKt;

/** Restart of LampScreensKt.ShowSunriseCurve: calls it again with the same arguments. */
public final class ShowSunriseCurveUpdate implements kotlin.jvm.functions.Function2 {
    public final SunrisePicture curve;
    public final composeui.Modifier modifier;
    public final int changed;
    public final int kind;

    public ShowSunriseCurveUpdate(SunrisePicture curve, composeui.Modifier modifier, int changed, int kind) {
        this.curve = curve;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The second argument is cast to Integer, so any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // The stored changed flags get their low bit set before they go through B.
        LampScreensKt.ShowSunriseCurve(this.curve, this.modifier, (runtime.Composer) composer, p0.q_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
