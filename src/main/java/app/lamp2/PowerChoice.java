/*
 * Action2 carrying a lamp number and an amps value, with both fields used in equality and hashing.
 */
package app.lamp2;

public final class PowerChoice implements Action2 {
    public final int lamp;
    public final double amps;

    /**
     * Takes amps first and lamp second, the reverse of the field and toString order, so callers
     * must pass arguments in this order.
     */
    public PowerChoice(double amps, int lamp) {
        this.lamp = lamp;
        this.amps = amps;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PowerChoice)) return false;
        PowerChoice o = (PowerChoice) other;
        if (lamp != o.lamp) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Double.compare(amps, o.amps) != 0) return false;
        return true;
    }

    public final int hashCode() {
        int result = Integer.hashCode(lamp) * 31;
        return result + Double.hashCode(amps);
    }

    public final String toString() {
        return (new StringBuilder()).append("PowerChoice(lamp=").append(lamp).append(", amps=").append(amps).append(")").toString();
    }
}
