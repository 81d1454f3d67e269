/*
 * A field-free Action2 shared as INSTANCE. equals checks only this class, so a confirm never
 * compares equal to the RemoveSamplesAction request or to its cancel.
 */
package lamp;

import app.lamp2.Action2;

/** Settings in sample mode: confirm the removal of the sample lamps. */
public final class RemoveSamplesConfirmAction implements Action2 {
    public static final RemoveSamplesConfirmAction INSTANCE = new RemoveSamplesConfirmAction();

    private RemoveSamplesConfirmAction() {
    }

    /**
     * instanceof is false for null, so equals(null) is false without a separate check.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RemoveSamplesConfirmAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1725015633;
    }

    @Override
    public final String toString() {
        return "RemoveSamplesConfirmAction";
    }
}
