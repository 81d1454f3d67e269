/*
 * Calls ScheduleScreensKt.Divider again with the stored modifier; count, with bit 1 set, goes
 * through p0.q_2.B and flags is passed last as is.
 */
package app.ui;

public final class SpacerWrapper implements b6.e_2 {
    public final d1.q_2 modifier;
    public final int count;
    public final int flags;

    public SpacerWrapper(d1.q_2 modifier, int count, int flags) {
        this.modifier = modifier;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object f(Object rawComposer, Object rawChanged) {
        p0.p_2 composer = (p0.p_2) rawComposer;
        ((Integer) rawChanged).getClass();
        ScheduleScreensKt.Divider(this.modifier, composer, p0.q_2.B(this.count | 1), this.flags);
        return o5.m_2.a;
    }
}
