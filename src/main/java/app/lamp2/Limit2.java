package app.lamp2;

/**
 * Save limiting a target to an amps value.
 */
public final class Limit2 implements Save {
    public final int target;
    public final double amps;

    /**
     * Arguments come as (amps, target), the reverse of field order.
     */
    public Limit2(double amps, int target) {
        this.target = target;
        this.amps = amps;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Limit2)) return false;
        Limit2 o = (Limit2) other;
        if (target != o.target) return false;
        if (Double.compare(amps, o.amps) != 0) return false;
        return true;
    }

    public final int hashCode() {
        int result = Integer.hashCode(target) * 31;
        return result + Double.hashCode(amps);
    }

    public final String toString() {
        return (new StringBuilder()).append("Limit(target=").append(target).append(", amps=").append(amps).append(")").toString();
    }
}
