/*
 * Immutable Action2 value holding one on flag, with equality, hash and text all derived from that
 * flag alone.
 */
package app.lamp2;

public final class BedtimeStayOn implements Action2 {
    public final boolean on;

    public BedtimeStayOn(boolean on) {
        this.on = on;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        // Null and other types fail the instanceof test and fall through to false.
        if (this != o) {
            if (o instanceof BedtimeStayOn) {
                BedtimeStayOn other = (BedtimeStayOn) o;
                if (on == other.on) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(on);
    }

    @Override
    public final java.lang.String toString() {
        return "BedtimeStayOn(on=" + on + ")";
    }
}
