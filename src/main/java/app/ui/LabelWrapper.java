/*
 * Calls ScheduleScreensKt.BodyText again with the stored label, modifier and the two colors,
 * passing flags with bit 1 set through p0.q_2.B and changed as is. The incoming change argument is
 * only checked to be an Integer.
 */
package app.ui;

public final class LabelWrapper implements b6.e_2 {
    public final String label;
    public final d1.q_2 modifier;
    public final long background;
    public final long foreground;
    public final int flags;
    public final int changed;

    public LabelWrapper(String label, d1.q_2 modifier, long background, long foreground, int flags, int changed) {
        this.label = label;
        this.modifier = modifier;
        this.background = background;
        this.foreground = foreground;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object f(Object rawComposer, Object rawChanged) {
        p0.p_2 composer = (p0.p_2) rawComposer;
        ((Integer) rawChanged).getClass();
        ScheduleScreensKt.BodyText(this.label, this.modifier, this.background, this.foreground, composer, p0.q_2.B(this.flags | 1), this.changed);
        return o5.m_2.a;
    }
}
