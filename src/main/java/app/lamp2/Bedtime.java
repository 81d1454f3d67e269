/*
 * Immutable Save value made of an int target, a double end and a boolean sharp, with
 * field-by-field equality and a 31-based hash over the same fields.
 */
package app.lamp2;

/**
 * Save made of a target id, an end value and a sharp flag.
 */
public final class Bedtime implements Save {
    public final int target;
    public final double end;
    public final boolean sharp;

    public Bedtime(int target, double end, boolean sharp) {
        this.target = target;
        this.end = end;
        this.sharp = sharp;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Bedtime)) return false;
        Bedtime o = (Bedtime) other;
        if (target != o.target) return false;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Double.hashCode below.
        if (Double.compare(end, o.end) != 0) return false;
        if (sharp != o.sharp) return false;
        return true;
    }

    public final int hashCode() {
        // Folds fields in declaration order: the result is (target*31 + Double.hashCode(end))*31 +
        // Boolean.hashCode(sharp), since Integer.hashCode(target) is target itself.
        int result = Integer.hashCode(target) * 31 + Double.hashCode(end);
        return result * 31 + Boolean.hashCode(sharp);
    }

    public final String toString() {
        return (new StringBuilder()).append("Bedtime(target=").append(target).append(", end=").append(end).append(", sharp=").append(sharp).append(")").toString();
    }
}
