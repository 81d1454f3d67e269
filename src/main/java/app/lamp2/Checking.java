/*
 * Immutable Pending value holding one double timestamp. Equality and hashing go through
 * Double.compare and Double.hashCode, so NaN equals NaN and 0.0 differs from -0.0.
 */
package app.lamp2;

/** A check in progress since the given time. */
public final class Checking implements Pending {
    public final double since;

    public Checking(double since) {
        this.since = since;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Checking)) {
            return false;
        }
        Checking that = (Checking) other;
        return Double.compare(this.since, that.since) == 0;
    }

    public int hashCode() {
        return Double.hashCode(this.since);
    }

    public String toString() {
        return "Checking(since=" + this.since + ")";
    }
}
