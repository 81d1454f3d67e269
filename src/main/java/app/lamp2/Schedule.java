/*
 * ShareEvent holding one int minute; equality, hash and text depend on that value alone, so two
 * Schedules with the same minute are interchangeable as keys in sets and maps.
 */
package app.lamp2;

public final class Schedule implements ShareEvent {
    public final int minute;

    public Schedule(int minute) {
        this.minute = minute;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Schedule)) return false;
        Schedule other = (Schedule) o;
        return this.minute == other.minute;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.minute);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.minute);
        StringBuilder sb = new StringBuilder();
        sb.append("Schedule(minute=");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
