/*
 * A field-free Action2 shared as INSTANCE, with no schedule data inside. equals by class, a
 * constant hashCode and a bare-name toString give it value behaviour.
 */
package lamp;

import app.lamp2.Action2;

/** Schedules page: Save the edited schedules. */
public final class SaveScheduleAction implements Action2 {
    public static final SaveScheduleAction INSTANCE = new SaveScheduleAction();

    private SaveScheduleAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SaveScheduleAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1691343530;
    }

    @Override
    public final String toString() {
        return "SaveScheduleAction";
    }
}
