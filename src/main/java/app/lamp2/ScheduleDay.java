/*
 * Action setting the day of one schedule slot. The constructor takes slot first, then day, and
 * both ints decide equality and the hash.
 */
package app.lamp2;

public final class ScheduleDay implements Action2 {
    public final int day;
    public final int slot;

    public ScheduleDay(int slot, int day) {
        this.slot = slot;
        this.day = day;
    }

    public int hashCode() {
        return Integer.hashCode(this.day) + (Integer.hashCode(this.slot) * 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleDay)) {
            return false;
        }
        ScheduleDay scheduleDay = (ScheduleDay) other;
        return this.slot == scheduleDay.slot && this.day == scheduleDay.day;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ScheduleDay(slot=");
        sb.append(this.slot);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(')');
        return sb.toString();
    }
}
