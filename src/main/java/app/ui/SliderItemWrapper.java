/*
 * Calls ScheduleScreensKt.ActionButton again with the stored button model, click callback, enabled
 * and selected flags, modifier and shape. The constructor takes changed before flags: changed goes
 * through p0.q_2.B with bit 1 set and flags is passed last as is. The incoming change argument is
 * only checked to be an Integer.
 */
package app.ui;

import app.lamp2.ButtonModel;

public final class SliderItemWrapper implements b6.e_2 {
    public final ButtonModel item;
    public final b6.c_2 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final d1.q_2 modifier;
    public final a3.o_2 shape;
    public final int changed;
    public final int flags;

    public SliderItemWrapper(ButtonModel item, b6.c_2 onClick, boolean enabled, boolean selected, d1.q_2 modifier, a3.o_2 shape, int changed, int flags) {
        this.item = item;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.shape = shape;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object f(Object rawComposer, Object rawChanged) {
        p0.p_2 composer = (p0.p_2) rawComposer;
        ((Integer) rawChanged).getClass();
        ScheduleScreensKt.ActionButton(this.item, this.onClick, this.enabled, this.selected, this.modifier, this.shape, composer, p0.q_2.B(this.changed | 1), this.flags);
        return o5.m_2.a;
    }
}
