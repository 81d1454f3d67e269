/*
 * Keeps every argument of one ScheduleScreensKt.ChosenText call so that call can be run again
 * later. The Composer that invoke receives is passed through, the Integer it receives is
 * discarded, and the stored values go back in their original order. The flags come from the
 * captured index, and count is passed on as it was stored.
 */
package app.ui;

import b6.Function2;

import o5.UnitValue;
import p0.ComposeEffects;
import p0.Composer;


public final class AlarmActionHandler implements Function2 {
    public final long delay;
    public final long duration;
    public final boolean enabled;
    public final s2.t_2 first;
    public final boolean flag;
    public final int index;
    public final String key;
    public final s2.t_2 last;
    public final int max;
    public final int min;
    public final d1.q_2 modifier;
    public final int count;

    public AlarmActionHandler(String key, boolean enabled, d1.q_2 modifier, long duration, long delay, s2.t_2 first, s2.t_2 last, int min, int max, boolean flag, int index, int count) {
        this.key = key;
        this.enabled = enabled;
        this.modifier = modifier;
        this.duration = duration;
        this.delay = delay;
        this.first = first;
        this.last = last;
        this.min = min;
        this.max = max;
        this.flag = flag;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's Integer is ignored. The flags come from the captured index with bit 0
        // forced on, so index 4 becomes 5 before updateChangedFlags sees it.
        int updateChangedFlags = ComposeEffects.updateChangedFlags(this.index | 1);
        ScheduleScreensKt.ChosenText(this.key, this.enabled, this.modifier, this.duration, this.delay, this.first, this.last, this.min, this.max, this.flag, composer, updateChangedFlags, this.count);
        return UnitValue.INSTANCE;
    }
}
