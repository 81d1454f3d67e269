/*
 * A data-free Action2 shared as INSTANCE. It differs from KeepAddingAction only by class, and
 * equals checks the class, so the two answers never match.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp close question: stop adding the lamp. */
public final class StopAddingAction implements Action2 {
    public static final StopAddingAction INSTANCE = new StopAddingAction();

    private StopAddingAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof StopAddingAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -597792135;
    }

    @Override
    public final String toString() {
        return "StopAddingAction";
    }
}
