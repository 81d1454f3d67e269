/*
 * An immutable save request that pairs a target number with an amps value and compares by value.
 */
package app.lamp2;

/**
 * Save limiting a target to an amps value.
 */
public final class AmpsLimit implements Save {
    public final int target;
    public final double amps;

    /**
     * Arguments come as (amps, target), the reverse of field order.
     */
    public AmpsLimit(double amps, int target) {
        this.target = target;
        this.amps = amps;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AmpsLimit)) return false;
        AmpsLimit o = (AmpsLimit) other;
        if (target != o.target) return false;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(amps, o.amps) != 0) return false;
        return true;
    }

    public final int hashCode() {
        // Example: target 2 and amps 1.5 give 62 plus Double.hashCode(1.5).
        int result = Integer.hashCode(target) * 31;
        return result + Double.hashCode(amps);
    }

    public final String toString() {
        // Prints as Limit, not as AmpsLimit.
        return (new StringBuilder()).append("Limit(target=").append(target).append(", amps=").append(amps).append(")").toString();
    }
}
