/*
 * A value naming which schedule slot the time wheel edits. Unlike the singleton wheel targets it
 * carries a slot number, so equality and hashing follow that int alone.
 */
package lamp;

import app.lamp2.WheelTarget;

/** Schedules page: the time wheel sets the minute of the schedule in this slot. */
public final class TargetTime implements WheelTarget {
    public final int slot;

    public TargetTime(int slot) {
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TargetTime)) {
            return false;
        }
        // Two targets for the same slot are equal, so new TargetTime(2) matches any other
        // TargetTime(2).
        return slot == ((TargetTime) other).slot;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(slot);
    }

    @Override
    public final String toString() {
        return "TargetTime(slot=" + slot + ")";
    }
}
