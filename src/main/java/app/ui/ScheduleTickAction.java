/*
 * Stores the arguments of ScheduleScreensKt.Caption and replays that call with the Composer it is
 * handed. It ignores the passed Integer and builds the flags from the captured index with bit 0
 * set.
 */
package app.ui;

import b6.Function2;

import o5.UnitValue;
import p0.ComposeEffects;
import p0.Composer;


public final class ScheduleTickAction implements Function2 {
    public final long duration;
    public final int index;
    public final String key;
    public final d1.q_2 modifier;
    public final z2.k_2 state;
    public final int count;

    public ScheduleTickAction(String key, d1.q_2 modifier, long duration, z2.k_2 state, int index, int count) {
        this.key = key;
        this.modifier = modifier;
        this.duration = duration;
        this.state = state;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // count goes through unchanged as the last argument, while index is altered before use.
        ScheduleScreensKt.Caption(this.key, this.modifier, this.duration, this.state, composer, ComposeEffects.updateChangedFlags(this.index | 1), this.count);
        return UnitValue.INSTANCE;
    }
}
