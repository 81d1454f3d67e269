/*
 * Shared by two steps, but it has no field naming either one, so the event alone does not say
 * which step sent it. INSTANCE is the single value, and equality is by class.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp steps "replug" and "notYet": the lamp was unplugged and plugged back in. */
public final class PluggedInAction implements Action2 {
    public static final PluggedInAction INSTANCE = new PluggedInAction();

    private PluggedInAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof PluggedInAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 2062441139;
    }

    @Override
    public final String toString() {
        return "PluggedInAction";
    }
}
