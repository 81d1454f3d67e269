/*
 * Immutable Action2 naming one schedule slot and an on/off flag. Two instances are equal only when
 * both the slot and the flag match.
 */
package app.lamp2;

public final class ScheduleSlowly implements Action2 {
    public final int slot;
    public final boolean on;

    public ScheduleSlowly(int slot, boolean on) {
        this.slot = slot;
        this.on = on;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleSlowly)) {
            return false;
        }
        ScheduleSlowly that = (ScheduleSlowly) other;
        return this.slot == that.slot && this.on == that.on;
    }

    public int hashCode() {
        // The slot times 31, plus the flag's hash. For example, slot 2 with on=true gives 62 +
        // 1231 = 1293.
        return (Integer.hashCode(this.slot) * 31) + Boolean.hashCode(this.on);
    }

    public String toString() {
        return "ScheduleSlowly(slot=" + this.slot + ", on=" + this.on + ")";
    }
}
