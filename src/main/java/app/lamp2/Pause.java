/*
 * Immutable LampEvent with one flag for the new pause state. Instances are equal when the flags
 * match and are hashed with Boolean.hashCode, so the two possible values give exactly two hashes.
 */
package app.lamp2;

/** The pause state was changed. */
public final class Pause implements LampEvent {
    public final boolean paused;

    public Pause(boolean paused) {
        this.paused = paused;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pause)) {
            return false;
        }
        Pause that = (Pause) other;
        return this.paused == that.paused;
    }

    public int hashCode() {
        return Boolean.hashCode(this.paused);
    }

    public String toString() {
        return "Pause(paused=" + this.paused + ")";
    }
}
