/*
 * A field-free Action2 shared as INSTANCE, equal to any other AddScheduleAction.
 */
package lamp;

import app.lamp2.Action2;

/** Schedules page: add a schedule. */
public final class AddScheduleAction implements Action2 {
    public static final AddScheduleAction INSTANCE = new AddScheduleAction();

    private AddScheduleAction() {
    }

    /**
     * instanceof is false for null, so equals(null) returns false without a separate test.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof AddScheduleAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1579861646;
    }

    @Override
    public final String toString() {
        return "AddScheduleAction";
    }
}
