/*
 * Immutable pair of an int last and a fresh flag, compared and hashed by both fields, with last
 * printed as an unsigned 32-bit number.
 */
package app.lamp2;

public final class TCounter {
    public final int last;
    public final boolean fresh;

    public TCounter(int last, boolean fresh) {
        this.last = last;
        this.fresh = fresh;
    }

    /**
     * Getter for last, which is also public as a final field.
     */
    public final int getLast() {
        return this.last;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TCounter)) return false;
        TCounter o = (TCounter) other;
        if (last != o.last) return false;
        if (fresh != o.fresh) return false;
        return true;
    }

    public final int hashCode() {
        int result = Integer.hashCode(last) * 31;
        return result + Boolean.hashCode(fresh);
    }

    public final String toString() {
        // last is shown as an unsigned 32-bit number
        long unsigned = (long)last & 4294967295L;
        // Example: last of -2 masks to 4294967294, so toString shows last=4294967294, while equals
        // compares the raw int.
        String lastText = String.valueOf(unsigned);
        return (new StringBuilder()).append("TCounter(last=").append(lastText).append(", fresh=").append(fresh).append(")").toString();
    }
}
