package app.lamp2;

import java.util.Objects;

/**
 * offset holds the last accepted sample in milliseconds; null means no sample yet.
 */
public final class SyncClock {

    public static final h6.f_2 validRange = new h6.f_2(1735689600000L, 4102444800000L);

    public final Long offset;

    public SyncClock(Long offset) {
        this.offset = offset;
    }

    /**
     * The sample is the server's time less this phone's (localNow, clamped to 0..2^53-1 first), as
     * applyOffset adds it back. Server times outside validRange are ignored. A new sample replaces
     * the stored one only when it differs by 2000 ms or more, or when the difference overflowed.
     */
    public final SyncClock withSample(long serverNow, long localNow) {
        h6.f_2 range = SyncClock.validRange;
        long first = range.d;
        if (serverNow <= range.e && first <= serverNow) {
            long sample = serverNow - Math.min(9007199254740991L, Math.max(0L, localNow));
            Long offset = this.offset;
            if (offset != null) {
                long drift = sample - offset;
                // keep the current value when the subtraction did not overflow and the drift is small
                if (((offset ^ sample) & (sample ^ drift)) >= 0L && Math.abs(drift) < 2000L) {
                    return this;
                }
            }
            return new SyncClock(sample);
        }
        return this;
    }

    public final long applyOffset(long localNow) {
        // Local time is clamped to 0..2^53-1 before any offset is applied.
        long now = Math.min(9007199254740991L, Math.max(0L, localNow));
        Long offset = this.offset;
        if (offset != null) {
            long offsetValue = offset;
            // Offsets within ±120000 ms (two minutes) are ignored, and the clamped local time is
            // returned.
            if (offsetValue > 120000L || offsetValue < -120000L) {
                long adjusted = now + offsetValue;
                // addition overflowed
                if (((offsetValue ^ adjusted) & (now ^ adjusted)) < 0L) {
                    return now;
                }
                h6.f_2 range = SyncClock.validRange;
                long first = range.d;
                // Results outside validRange fall back to the clamped local time.
                if (adjusted <= range.e && first <= adjusted) {
                    return adjusted;
                }
            }
        }
        return now;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncClock)) {
            return false;
        }
        SyncClock other = (SyncClock) o;
        if (!Objects.equals(offset, other.offset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long offset = this.offset;
        if (offset == null) {
            return 0;
        }
        return offset.hashCode();
    }

    @Override
    public final String toString() {
        return "SyncClock(offset=" + offset + ")";
    }
}
