/*
 * A one-field event whose equality follows lampId, null included. Two events for the same lamp are
 * equal, and two with null are equal too. hashCode gives 0 for null and the Integer's hash
 * otherwise.
 */
package lamp;

import app.lamp2.Action2;

/** Advanced page: a power row tap; the lamp whose row opens, or null to close the open row. */
public final class PowerRowEvent implements Action2 {
    public final Integer lampId;

    public PowerRowEvent(Integer lampId) {
        this.lampId = lampId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PowerRowEvent)) {
            return false;
        }
        // Objects.equals compares boxed ids by value, so PowerRowEvent(300) equals another
        // PowerRowEvent(300) even when the two Integers are different objects.
        return java.util.Objects.equals(lampId, ((PowerRowEvent) other).lampId);
    }

    @Override
    public final int hashCode() {
        return lampId == null ? 0 : lampId.hashCode();
    }

    @Override
    public final String toString() {
        return "PowerRowEvent(lampId=" + lampId + ")";
    }
}
