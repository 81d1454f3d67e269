/*
 * Carries nothing about which edits to drop: it is the bare event, shared as one INSTANCE. equals,
 * hashCode and toString make it behave as a value rather than by identity.
 */
package lamp;

import app.lamp2.Action2;

/** Schedules page: Cancel the unsaved edits. */
public final class CancelScheduleAction implements Action2 {
    public static final CancelScheduleAction INSTANCE = new CancelScheduleAction();

    private CancelScheduleAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CancelScheduleAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -926891801;
    }

    @Override
    public final String toString() {
        return "CancelScheduleAction";
    }
}
