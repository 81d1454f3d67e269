/*
 * Stores one SliderSetting call's model, send callback, tint and changed bits, so the slider can
 * be drawn again with the same inputs.
 */
package app.ui;

import app.lamp2.SliderModel;

/** Restart of ScheduleScreensKt.SliderSetting: calls it again with the same arguments, changed with bit 0 set. */
public final class SliderCallback implements b6.e_2 {
    public final SliderModel model;
    public final b6.c_2 send;
    public final long tint;
    public final int changed;

    public SliderCallback(SliderModel model, b6.c_2 send, long tint, int changed) {
        this.model = model;
        this.send = send;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The passed-in changed value is ignored; the stored bits go on with bit 0 set, e.g. 2
        // becomes 3.
        ScheduleScreensKt.SliderSetting(this.model, this.send, this.tint, (p0.p_2) composer, p0.q_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
