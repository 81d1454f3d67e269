/*
 * Action setting how many fade minutes one schedule slot uses. slot comes first in the constructor
 * and the hash fold, minutes second. No range is checked, so any int, including zero or a
 * negative, is stored as given.
 */
package app.lamp2;

public final class ScheduleFadeMinutes implements Action2 {
    public final int minutes;
    public final int slot;

    public ScheduleFadeMinutes(int slot, int minutes) {
        this.slot = slot;
        this.minutes = minutes;
    }

    public int hashCode() {
        return Integer.hashCode(this.minutes) + (Integer.hashCode(this.slot) * 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleFadeMinutes)) {
            return false;
        }
        ScheduleFadeMinutes scheduleFadeMinutes = (ScheduleFadeMinutes) other;
        return this.slot == scheduleFadeMinutes.slot && this.minutes == scheduleFadeMinutes.minutes;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ScheduleFadeMinutes(slot=");
        sb.append(this.slot);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(')');
        return sb.toString();
    }
}
