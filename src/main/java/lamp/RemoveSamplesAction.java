/*
 * A stateless Action2 with one INSTANCE. As the request that opens the box, it is kept apart by
 * class from RemoveSamplesConfirmAction and CancelSamplesAction.
 */
package lamp;

import app.lamp2.Action2;

/** Settings in sample mode: Remove sample lamps, which opens the confirm box. */
public final class RemoveSamplesAction implements Action2 {
    public static final RemoveSamplesAction INSTANCE = new RemoveSamplesAction();

    private RemoveSamplesAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RemoveSamplesAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1633334619;
    }

    @Override
    public final String toString() {
        return "RemoveSamplesAction";
    }
}
