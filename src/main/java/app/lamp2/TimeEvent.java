/*
 * Immutable action pairing a wheel target with a minute value. It is equal to another only when
 * both match.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class TimeEvent implements Action2 {
    public final WheelTarget target;
    public final int minute;

    public TimeEvent(WheelTarget target2, int i) {
        this.target = target2;
        this.minute = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeEvent)) {
            return false;
        }
        TimeEvent timeEvent = (TimeEvent) obj;
        if (!Intrinsics.areEqual(this.target, timeEvent.target) || this.minute != timeEvent.minute) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as target*31 + minute. For example, a target hashing to 2 with minute 30 gives
        // 92.
        return Integer.hashCode(this.minute) + (this.target.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Time(target=" + this.target + ", minute=" + this.minute + ")";
    }
}
