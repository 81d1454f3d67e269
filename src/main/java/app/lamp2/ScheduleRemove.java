/*
 * Immutable Action2 that names one schedule slot to remove; it is compared and hashed by that int
 * alone.
 */
package app.lamp2;

public final class ScheduleRemove implements Action2 {
    public final int slot;

    public ScheduleRemove(int slot) {
        super();
        this.slot = slot;
    }

    @Override
    public String toString() {
        return "ScheduleRemove(slot=" + this.slot + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScheduleRemove)) return false;
        ScheduleRemove other = (ScheduleRemove) obj;
        if (this.slot != other.slot) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so slot 3 hashes to 3.
        return Integer.hashCode(this.slot);
    }
}
