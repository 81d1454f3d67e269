package app.ui;

import b6.Function2;
import d1.Modifier;
import o5.UnitValue;
import p0.ComposeEffects;
import p0.Composer;
import z2.TextAttribute;

/**
 * Calls ScheduleScreensKt.Label again with the arguments captured at construction, in the same
 * order.
 */
public final class ScheduleTickAction implements Function2 {
    public final long duration;
    public final int index;
    public final String key;
    public final Modifier modifier;
    public final TextAttribute state;
    public final int count;

    public ScheduleTickAction(String key, Modifier modifier, long duration, TextAttribute state, int index, int count) {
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
        // The low bit of index is always set before updateChangedFlags. The Integer second
        // argument is unboxed and otherwise ignored.
        ScheduleScreensKt.Label(this.key, this.modifier, this.duration, this.state, composer, ComposeEffects.updateChangedFlags(this.index | 1), this.count);
        return UnitValue.INSTANCE;
    }
}
