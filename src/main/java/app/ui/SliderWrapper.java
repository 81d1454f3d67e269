/*
 * Calls ScheduleScreensKt.WheelColumn again with the stored state, step count, value bounds and
 * change callback. flags goes through p0.q_2.B with bit 1 set and changed is passed as is; the
 * incoming change argument is only checked to be an Integer.
 */
package app.ui;

public final class SliderWrapper implements b6.e_2 {
    public final w.q_2 state;
    public final int steps;
    public final float minValue;
    public final float maxValue;
    public final b6.c_2 onValueChange;
    public final int flags;
    public final int changed;

    public SliderWrapper(w.q_2 state, int steps, float minValue, float maxValue, b6.c_2 onValueChange, int flags, int changed) {
        this.state = state;
        this.steps = steps;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onValueChange = onValueChange;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object f(Object rawComposer, Object rawChanged) {
        p0.p_2 composer = (p0.p_2) rawComposer;
        ((Integer) rawChanged).getClass();
        ScheduleScreensKt.WheelColumn(this.state, this.steps, this.minValue, this.maxValue, this.onValueChange, composer, p0.q_2.B(this.flags | 1), this.changed);
        return o5.m_2.a;
    }
}
