/*
 * Action holding an int minutes. Two instances are equal exactly when minutes match, and the hash
 * equals the minutes value itself.
 */
package app.lamp2;

public final class SunriseRamp implements app.lamp2.Action2 {

    public final int minutes;

    public SunriseRamp(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SunriseRamp)) {
            return false;
        }
        SunriseRamp other = (SunriseRamp) o;
        return minutes == other.minutes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(minutes);
    }

    @Override
    public final String toString() {
        return "SunriseRamp(minutes=" + minutes + ")";
    }
}
