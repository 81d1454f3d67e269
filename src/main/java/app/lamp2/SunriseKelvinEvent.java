/*
 * Action2 carrying one KelvinPreset, compared by reference with != rather than equals, and hashed
 * and printed through that preset.
 */
package app.lamp2;

public final class SunriseKelvinEvent implements Action2 {
    public final KelvinPreset kelvin;

    public SunriseKelvinEvent(KelvinPreset kelvin) {
        // Stored as given, without a null check.
        this.kelvin = kelvin;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SunriseKelvinEvent)) return false;
        SunriseKelvinEvent o = (SunriseKelvinEvent) other;
        if (kelvin != o.kelvin) return false;
        return true;
    }

    public final int hashCode() {
        return kelvin.hashCode();
    }

    public final String toString() {
        return (new StringBuilder()).append("SunriseKelvinEvent(kelvin=").append(kelvin).append(")").toString();
    }
}
