/*
 * Stores every argument of a Heading call so that the call can be repeated with whatever composer
 * f is given.
 */
package app.ui;

/** Restart of ScheduleScreensKt.Heading: calls it again with the same arguments, changed with bit 0 set. */
public final class HeadingCallback implements b6.e_2 {
    public final String text;
    public final d1.q_2 modifier;
    public final long fontSize;
    public final int changed;
    public final int defaults;

    public HeadingCallback(String text, d1.q_2 modifier, long fontSize, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object changed) {
        ScheduleScreensKt.Heading(this.text, this.modifier, this.fontSize, (p0.p_2) composer, p0.q_2.B(this.changed | 1),
                this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
