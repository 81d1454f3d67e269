/*
 * Target naming one schedule slot by number. Equality and the hash rest only on that number.
 */
package app.lamp2;

import strings.Formatter;

public final class ScheduleTarget implements Target {
    public final int slot;

    public ScheduleTarget(int i) {
        this.slot = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleTarget)) {
            return false;
        }
        if (this.slot != ((ScheduleTarget) obj).slot) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so slot 7 hashes to 7.
        return Integer.hashCode(this.slot);
    }

    @Override
    public final String toString() {
        return Formatter.concatInt("Schedule(slot=", this.slot, ")");
    }
}
