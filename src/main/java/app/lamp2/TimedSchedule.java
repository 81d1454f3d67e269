/*
 * Timed item pairing a schedule entry with a time in seconds; equality needs both to match, and
 * the hash folds the entry first and then the time.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/** A schedule entry at a given time. */
public final class TimedSchedule implements Timed {
    public final ScheduleEntry sch;
    public final double time;

    /**
     * No null check: equals accepts a null sch, but hashCode needs a non-null one.
     */
    public TimedSchedule(ScheduleEntry sch, double time) {
        this.sch = sch;
        this.time = time;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedSchedule)) {
            return false;
        }
        TimedSchedule that = (TimedSchedule) other;
        // The entry and the time must both match.
        if (!(Intrinsics.areEqual(this.sch, that.sch))) {
            return false;
        }
        // Compares times with Double.compare, so NaN equals NaN.
        return Double.compare(this.time, that.time) == 0;
    }

    public int hashCode() {
        // Hashes the entry, then the time.
        int iHashCode = this.sch.hashCode() * 31;
        // Double.hashCode hashes the bit pattern, as Double.compare compares, so 0.0 and -0.0 hash
        // apart just as they compare unequal. Example: an entry hash of 10 with time 0.0 gives 10
        // * 31 + 0 = 310.
        return iHashCode + Double.hashCode(this.time);
    }

    public String toString() {
        // Prints "Schedule", not the class name.
        return "Schedule(sch=" + this.sch + ", time=" + this.time + ")";
    }
}
