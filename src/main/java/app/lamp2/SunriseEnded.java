/*
 * Records a sunrise-ended share event carrying one minute value, which alone decides equality,
 * hash and printed form.
 */
package app.lamp2;

import common.Formatter;

public final class SunriseEnded implements ShareEvent {
    public final int minute;

    public SunriseEnded(int minute) {
        this.minute = minute;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SunriseEnded)) {
            return false;
        }
        if (this.minute == ((SunriseEnded) obj).minute) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so minute 7 hashes to 7.
        return Integer.hashCode(this.minute);
    }

    public final String toString() {
        return Formatter.concat("SunriseEnded(minute=", this.minute, ")");
    }
}
