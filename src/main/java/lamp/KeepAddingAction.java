/*
 * A data-free Action2 with one INSTANCE. It differs from StopAddingAction only by class, and
 * equals checks the class, so the two answers never compare equal.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp close question: keep adding the lamp. */
public final class KeepAddingAction implements Action2 {
    public static final KeepAddingAction INSTANCE = new KeepAddingAction();

    private KeepAddingAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof KeepAddingAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1186307716;
    }

    @Override
    public final String toString() {
        return "KeepAddingAction";
    }
}
