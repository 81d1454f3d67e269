/*
 * A one-field event whose equality and hash follow slot. A null slot is allowed and is equal to
 * any other null-slot event.
 */
package lamp;

import app.lamp2.Action2;

/** Schedules page: a row tap; the slot of the schedule to open, or null to close the open one. */
public final class ScheduleOpenAction implements Action2 {
    public final Integer slot;

    public ScheduleOpenAction(Integer slot) {
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleOpenAction)) {
            return false;
        }
        // Objects.equals handles null on either side and compares boxed slots by value, so slot 2
        // equals slot 2 even across distinct Integer objects.
        return java.util.Objects.equals(slot, ((ScheduleOpenAction) other).slot);
    }

    @Override
    public final int hashCode() {
        return slot == null ? 0 : slot.hashCode();
    }

    @Override
    public final String toString() {
        return "ScheduleOpenAction(slot=" + slot + ")";
    }
}
