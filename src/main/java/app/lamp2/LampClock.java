/*
 * Immutable Action2 carrying one on/off flag. Two instances are equal when the flags match, and
 * the hash is Boolean.hashCode of the flag.
 */
package app.lamp2;

public final class LampClock implements Action2 {
    public final boolean on;

    public LampClock(boolean on) {
        this.on = on;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LampClock)) {
            return false;
        }
        LampClock that = (LampClock) other;
        return this.on == that.on;
    }

    public int hashCode() {
        return Boolean.hashCode(this.on);
    }

    public String toString() {
        return "LampClock(on=" + this.on + ")";
    }
}
