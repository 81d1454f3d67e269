/*
 * Rebuilds a call to SendScreen.lamp from the brightness, size and changed bits it was given, so
 * the lamp can be drawn again with the same inputs.
 */
package app.ui;

/** Restart of SendScreen.lamp: calls it again with the same brightness and size, changed with bit 0 set. */
public final class LampRestart implements b6.e_2 {
    public final float brightness;
    public final float size;
    public final int changed;

    public LampRestart(float brightness, float size, int changed) {
        this.brightness = brightness;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The changed argument passed in is not read; the stored bits go on with bit 0 set, so a
        // stored 6 becomes 7.
        SendScreen.lamp(this.brightness, this.size, (p0.p_2) composer, p0.q_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
