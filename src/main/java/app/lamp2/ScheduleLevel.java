/*
 * Slotted value holding one int slot: two instances are equal exactly when their slots are equal,
 * and the hash is the slot value itself.
 */
package app.lamp2;

public final class ScheduleLevel implements Slotted {
    public final int slot;

    public ScheduleLevel(int slot) {
        this.slot = slot;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScheduleLevel)) return false;
        ScheduleLevel o = (ScheduleLevel) other;
        if (slot != o.slot) return false;
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(slot);
    }

    public final String toString() {
        return (new StringBuilder()).append("ScheduleLevel(slot=").append(slot).append(")").toString();
    }
}
