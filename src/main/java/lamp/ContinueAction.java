/*
 * Used on two different pages, yet it has no field telling them apart, so the event alone cannot
 * say which page sent it. One INSTANCE is shared, equal to any other ContinueAction.
 */
package lamp;

import app.lamp2.Action2;

/** Continue on the "lamp blinks to confirm" help page and on the add-a-lamp "done" step. */
public final class ContinueAction implements Action2 {
    public static final ContinueAction INSTANCE = new ContinueAction();

    private ContinueAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ContinueAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 44829149;
    }

    @Override
    public final String toString() {
        return "ContinueAction";
    }
}
