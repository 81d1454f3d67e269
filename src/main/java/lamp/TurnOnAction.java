/*
 * A stateless action from the Bedtime page that switches the lamp on first, since Bedtime needs it
 * lit. INSTANCE is the only object; equals goes by type and the hash is fixed.
 */
package lamp;

import app.lamp2.Action2;

/** Bedtime page: Turn the lamp on (Bedtime needs a lamp that is on). */
public final class TurnOnAction implements Action2 {
    public static final TurnOnAction INSTANCE = new TurnOnAction();

    private TurnOnAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TurnOnAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1324007602;
    }

    @Override
    public final String toString() {
        return "TurnOnAction";
    }
}
