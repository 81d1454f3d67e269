/*
 * Holds one clock sample: unix seconds as a double, a local offset in seconds, an announced change
 * (nextChangeHours, changeQ in quarter hours, nextChangeAt in unix seconds) and two flags.
 * normalized checks and clamps a raw reading, and returns null when unix is unusable. dayIndex,
 * minuteOfDay and toUnix convert between unix seconds and local day and minute numbers through
 * offset. nextOccurrence combines them with the changeQ shift to find when a local minute next
 * comes.
 */
package app.lamp2;

import java.util.Objects;

public final class ClockReading {

    public final double unix;

    public final int offset;

    public final int nextChangeHours;

    public final int changeQ;

    public final Double nextChangeAt;

    public final boolean use24h;

    public final boolean periodic;

    /**
     * Constructor with default values: each set bit in {@code defaults} replaces the matching
     * argument with its default; {@code periodic} is always false.
     */
    public ClockReading(double unix, int offset, int nextChangeHours, int changeQ, Double nextChangeAt, boolean use24h,
            int defaults) {
        // Bit 2 defaults offset, 4 nextChangeHours, 8 changeQ, 0x10 nextChangeAt (to null) and
        // 0x20 use24h, and unix is never defaulted. For example, defaults 0x12 gives offset 0 and
        // nextChangeAt null.
        this(unix, (defaults & 2) != 0 ? 0 : offset, (defaults & 4) != 0 ? 0 : nextChangeHours,
                (defaults & 8) != 0 ? 0 : changeQ, (defaults & 0x10) != 0 ? null : nextChangeAt,
                (defaults & 0x20) != 0 ? false : use24h, false);
    }

    public ClockReading(double unix, int offset, int nextChangeHours, int changeQ, Double nextChangeAt, boolean use24h,
            boolean periodic) {
        this.unix = unix;
        this.offset = offset;
        this.nextChangeHours = nextChangeHours;
        this.changeQ = changeQ;
        this.nextChangeAt = nextChangeAt;
        this.use24h = use24h;
        this.periodic = periodic;
    }

    /**
     * Wraps minuteOfDay with a floor modulo, so -1 becomes the last minute. It tries that minute
     * today and, if that is not later than unix, tomorrow. Each try moves earlier by changeQ*900 s
     * when the shifted time is at or after nextChangeAt. Example with offset 0 and unix 1000:
     * minute 16 gives 960, which is not later but is the current minute. So the candidate becomes
     * 1000, which the clamp lifts to 1060.
     */
    public final double nextOccurrence(int minuteOfDay) {
        int minute = minuteOfDay % Presets.minutesPerDay;
        if (minute < 0) {
            minute += Presets.minutesPerDay;
        }
        double unix = this.unix;
        double candidate = toUnix(dayIndex(unix), minute);
        int changeQ = this.changeQ;
        Double nextChangeAt = this.nextChangeAt;
        if (nextChangeAt != null) {
            double changeAt = nextChangeAt;
            if (changeQ != 0) {
                // shift by the announced change (quarter hours) once it has taken effect
                double shifted = candidate - changeQ * 900;
                if (shifted >= changeAt) {
                    candidate = shifted;
                }
            }
        }
        if (!(candidate > unix)) {
            if (minute == minuteOfDay(unix)) {
                candidate = unix;
            } else {
                candidate = toUnix(dayIndex(unix) + 1, minute);
                if (nextChangeAt != null) {
                    double changeAt = nextChangeAt;
                    if (changeQ != 0) {
                        double shifted = candidate - changeQ * 900;
                        if (shifted >= changeAt) {
                            candidate = shifted;
                        }
                    }
                }
            }
        }
        // Clamps into unix+60 .. unix+86399, so a match in the current minute still lands one
        // minute ahead.
        return Math.min(Math.max(candidate, 60 + unix), unix + 86399.0);
    }

    /**
     * Floors local seconds over 86400: t 86399 with offset 3600 gives 89999/86400, day 1.
     */
    public final int dayIndex(double t) {
        return NumericUtils.floorToInt((t + offset) / 86400);
    }

    /**
     * Returns null unless unix is finite and in (0, 1e11). changeQ is clamped to -8..7 and offset
     * to ±64800 s. The change is kept only when nextChangeHours is 1..4095 and the clamped
     * quarters are non-zero; otherwise hours and quarters become 0. nextChangeAt also needs to be
     * finite, later than unix and at most 1.47456E07 s ahead. Otherwise it alone becomes null.
     */
    public final ClockReading normalized() {
        double unix = this.unix;
        if (Math.abs(unix) <= Double.MAX_VALUE && unix > 0.0 && unix < 1E11) {
            int quarters = Math.min(7, Math.max(-8, changeQ));
            boolean hasChange = true;
            int hours = this.nextChangeHours;
            if (hours < 1 || hours > 4095 || quarters == 0) {
                hasChange = false;
            }
            Double changeAt;
            if (!hasChange || (changeAt = this.nextChangeAt) == null || !(Math.abs(changeAt) <= Double.MAX_VALUE)
                    || !(changeAt > unix) || !(changeAt - unix <= 1.47456E07)) {
                changeAt = null;
            }
            int clampedOffset = Math.min(64800, Math.max(-64800, offset));
            int changeHours = hasChange ? hours : 0;
            int changeQuarters = hasChange ? quarters : 0;
            boolean use24h = this.use24h;
            boolean periodic = this.periodic;
            return new ClockReading(this.unix, clampedOffset, changeHours, changeQuarters, changeAt, use24h, periodic);
        }
        return null;
    }

    /**
     * Example: unix 1.5 gives 1500, and -0.0005 floors to -1. NaN gives 0, and infinities and huge
     * values clamp to ±2^53.
     */
    public final long toMillis() {
        double floor = Math.floor(unix * 1000);
        return Double.isNaN(floor) ? 0L
                : Double.isInfinite(floor) ? floor > 0.0 ? 9007199254740992L : -9007199254740992L
                : (long) Math.min(9.007199254740992E15,
                Math.max(-9.007199254740992E15, floor < 0.0 ? Math.ceil(floor) : Math.floor(floor)));
    }

    /**
     * Example: t 3599 with offset -3600 floors -1/60 to -1, which the correction turns into the
     * last minute of the previous day.
     */
    public final int minuteOfDay(double t) {
        int minute = NumericUtils.floorToInt((t + offset) / 60) % Presets.minutesPerDay;
        return minute < 0 ? minute + Presets.minutesPerDay : minute;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClockReading)) {
            return false;
        }
        ClockReading other = (ClockReading) o;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart.
        if (Double.compare(unix, other.unix) != 0) {
            return false;
        }
        if (offset != other.offset) {
            return false;
        }
        if (nextChangeHours != other.nextChangeHours) {
            return false;
        }
        if (changeQ != other.changeQ) {
            return false;
        }
        if (!Objects.equals(nextChangeAt, other.nextChangeAt)) {
            return false;
        }
        if (use24h != other.use24h) {
            return false;
        }
        return periodic == other.periodic;
    }

    /**
     * Inverse of dayIndex and minuteOfDay: day 1, minute 0 and offset 3600 give 86400 - 3600 =
     * 82800.
     */
    public final double toUnix(int dayIndex, int minOfDay) {
        return (double) minOfDay * 60 + (double) dayIndex * 86400 - offset;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(unix) * 31;
        result = (Integer.hashCode(offset) + result) * 31;
        result = (Integer.hashCode(nextChangeHours) + result) * 31;
        result = (Integer.hashCode(changeQ) + result) * 31;
        Double nextChangeAt = this.nextChangeAt;
        result = (result + (nextChangeAt == null ? 0 : nextChangeAt.hashCode())) * 31;
        result = (result + Boolean.hashCode(use24h)) * 31;
        return Boolean.hashCode(periodic) + result;
    }

    @Override
    public final String toString() {
        return "ClockReading(unix=" + unix + ", offset=" + offset + ", nextChangeHours=" + nextChangeHours
                + ", changeQ=" + changeQ + ", nextChangeAt=" + nextChangeAt + ", use24h=" + use24h + ", periodic="
                + periodic + ")";
    }
}
