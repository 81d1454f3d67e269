package app.lamp2;

public final class TimerFired implements Action2 {
    public final SendKind id;
    public final int token;

    public TimerFired(SendKind timerId, int i) {
        this.id = timerId;
        this.token = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimerFired)) {
            return false;
        }
        TimerFired timerFired = (TimerFired) obj;
        // id is compared by reference. This agrees with value equality only if each SendKind exists
        // as a single instance, as enum constants do.
        if (this.id != timerFired.id || this.token != timerFired.token) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.token) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TimerFired(id=" + this.id + ", token=" + this.token + ")";
    }
}
