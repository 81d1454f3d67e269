/*
 * Immutable ShareEvent carrying one minute value; two instances are equal exactly when their
 * minutes match, and the hash is that int's hash, so it works as a map key.
 */
package app.lamp2;

public final class BedtimeEnded implements ShareEvent {
    public final int minute;

    public BedtimeEnded(int minute) {
        this.minute = minute;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BedtimeEnded)) return false;
        BedtimeEnded that = (BedtimeEnded) obj;
        return minute == that.minute;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(minute);
    }

    @Override
    public String toString() {
        return "BedtimeEnded(minute=" + minute + ')';
    }
}
