/*
 * Holds the selection flag, label, modifier and changed bits of one SendScreen.plugLabel call, so
 * the label can be drawn again with exactly those inputs.
 */
package app.ui;

/** Restart of SendScreen.plugLabel: calls it again with the same arguments, changed with bit 0 set. */
public final class PlugLabelRestart implements b6.e_2 {
    public final boolean selected;
    public final String label;
    public final d1.q_2 modifier;
    public final int changed;

    public PlugLabelRestart(boolean selected, String label, d1.q_2 modifier, int changed) {
        this.selected = selected;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The incoming changed value is not read; the stored bits are used with bit 0 set, e.g. 4
        // becomes 5, and each stored field goes back in its own place.
        SendScreen.plugLabel(this.selected, this.label, this.modifier, (p0.p_2) composer, p0.q_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
