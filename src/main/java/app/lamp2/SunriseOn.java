/*
 * Action2 wrapping one boolean; instances are equal when their flags match, and the hash is 1231
 * for true and 1237 for false via Boolean.hashCode.
 */
package app.lamp2;

public final class SunriseOn implements Action2 {
    public final boolean on;

    public SunriseOn(boolean on) {
        this.on = on;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SunriseOn)) return false;
        SunriseOn o = (SunriseOn) other;
        if (on != o.on) return false;
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(on);
    }

    public final String toString() {
        return (new StringBuilder()).append("SunriseOn(on=").append(on).append(")").toString();
    }
}
