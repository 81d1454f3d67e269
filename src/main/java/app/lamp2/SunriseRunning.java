/*
 * Records a sunrise-running share event carrying one brightestAt value, which alone decides
 * equality, hash and printed form.
 */
package app.lamp2;

import common.Formatter;

public final class SunriseRunning implements ShareEvent {
    public final int brightestAt;

    public SunriseRunning(int brightestAt) {
        this.brightestAt = brightestAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SunriseRunning)) {
            return false;
        }
        if (this.brightestAt == ((SunriseRunning) obj).brightestAt) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value unchanged: brightestAt 420 hashes to 420.
        return Integer.hashCode(this.brightestAt);
    }

    public final String toString() {
        return Formatter.concat("SunriseRunning(brightestAt=", this.brightestAt, ")");
    }
}
