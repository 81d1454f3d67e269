/*
 * Timed item for a sunrise: a non-null plan with its start, full and end times, all four taking
 * part in equality and in the hash. The times use Double.compare in equals and bit-pattern
 * hashing, so equal objects always hash alike, including NaN times.
 */
package app.lamp2;

import hashing.Formatter;
import kotlin.jvm.internal.Intrinsics;

/** A sunrise: its plan and its start, full and end times. */
public final class TimedSunrise implements Timed {
    public final SunrisePlan sr;
    public final double start;
    public final double full;
    public final double end;

    public TimedSunrise(SunrisePlan sr, double start, double full, double end) {
        // The plan must be non-null; the three times are stored as given.
        Intrinsics.checkNotNullParameter(sr, "sr");
        // Nothing orders the times here; start, full and end are kept exactly as passed.
        this.sr = sr;
        this.start = start;
        this.full = full;
        this.end = end;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedSunrise)) {
            return false;
        }
        TimedSunrise that = (TimedSunrise) other;
        if (!(Intrinsics.areEqual(this.sr, that.sr))) {
            return false;
        }
        // Double.compare makes NaN equal to itself and keeps 0.0 and -0.0 apart.
        if (Double.compare(this.start, that.start) != 0) {
            return false;
        }
        if (Double.compare(this.full, that.full) != 0) {
            return false;
        }
        return Double.compare(this.end, that.end) == 0;
    }

    public int hashCode() {
        // Folds the plan, start, full and end in the same order that equals compares them.
        int iHashCode = this.sr.hashCode() * 31;
        // Formatter.hashDouble carries the running hash forward through start and then full, each
        // step with the multiplier 31.
        int iHashDouble = Formatter.hashDouble(this.start, iHashCode, 31);
        int iHashDouble2 = Formatter.hashDouble(this.full, iHashDouble, 31);
        // end is added last, without a further multiply, closing the fold in the same field order
        // equals uses.
        return Double.hashCode(this.end) + iHashDouble2;
    }

    public String toString() {
        // Prints "Sunrise", not the class name.
        return "Sunrise(sr=" + this.sr + ", start=" + this.start + ", full=" + this.full + ", end=" + this.end + ")";
    }
}
