/*
 * Immutable Action2 carrying one ColorTemp2 choice. equals compares the stored values by identity
 * with ==, and hashCode uses the value's own hash.
 */
package app.lamp2;

/** Pick a kelvin. */
public final class WhiteKelvinEvent implements Action2 {
    public final ColorTemp2 kelvin;

    public WhiteKelvinEvent(ColorTemp2 kelvin) {
        this.kelvin = kelvin;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhiteKelvinEvent)) {
            return false;
        }
        WhiteKelvinEvent that = (WhiteKelvinEvent) other;
        return this.kelvin == that.kelvin;
    }

    public int hashCode() {
        return this.kelvin.hashCode();
    }

    public String toString() {
        return "WhiteKelvinEvent(kelvin=" + this.kelvin + ")";
    }
}
