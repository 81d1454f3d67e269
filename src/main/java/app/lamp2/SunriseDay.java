/*
 * Action2 carrying one int day; it equals another SunriseDay when the days match, its hash is the
 * day value itself, and no range is checked on day.
 */
package app.lamp2;

public final class SunriseDay implements Action2 {
    public final int day;

    public SunriseDay(int day) {
        this.day = day;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SunriseDay)) return false;
        SunriseDay o = (SunriseDay) other;
        if (day != o.day) return false;
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(day);
    }

    public final String toString() {
        return (new StringBuilder()).append("SunriseDay(day=").append(day).append(")").toString();
    }
}
