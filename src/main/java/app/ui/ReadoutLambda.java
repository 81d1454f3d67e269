/*
 * Keeps the bar, centre and changed bits of a LampScreensKt.readout call and replays them when it
 * is invoked with a composer.
 */
package app.ui;

import app.lamp2.BarModel;

/** Restart of LampScreensKt.readout: calls it again with the same bar and centre. */
public final class ReadoutLambda implements kotlin.jvm.functions.Function2 {
    public final BarModel bar;
    public final float primeCenter;
    public final int changed;

    public ReadoutLambda(BarModel bar, float primeCenter, int changed) {
        this.bar = bar;
        this.primeCenter = primeCenter;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // Only the stored changed bits count: the force argument is cast to Integer but its value
        // is dropped, and bit 0 is then set, so 2 becomes 3.
        LampScreensKt.readout(this.bar, this.primeCenter, (p0.p_2) composer, p0.q_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
