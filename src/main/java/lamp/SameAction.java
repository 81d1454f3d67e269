/*
 * Carries the id of a lamp already on this phone. equals and hashCode both depend only on lampId,
 * so they agree. A null lampId is allowed and hashes to 0.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp step "whichLamp": the lamp on this phone that the lamp being reset is. */
public final class SameAction implements Action2 {
    public final Integer lampId;

    public SameAction(Integer lampId) {
        this.lampId = lampId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SameAction)) {
            return false;
        }
        return java.util.Objects.equals(lampId, ((SameAction) other).lampId);
    }

    @Override
    public final int hashCode() {
        // Gives the same value as Objects.hashCode(lampId).
        return lampId == null ? 0 : lampId.hashCode();
    }

    @Override
    public final String toString() {
        return "SameAction(lampId=" + lampId + ")";
    }
}
