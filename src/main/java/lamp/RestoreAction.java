/*
 * A one-field event whose equality and hash follow oldId. A null oldId, meaning a new lamp, is a
 * valid value: it equals any other RestoreAction with null and hashes to 0.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp step "nameIt": the removed lamp this one was before (its name and settings come back), or null for a new lamp. */
public final class RestoreAction implements Action2 {
    public final Integer oldId;

    public RestoreAction(Integer oldId) {
        this.oldId = oldId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreAction)) {
            return false;
        }
        // Boxed ids are compared by value, so RestoreAction(300) equals another RestoreAction(300)
        // even if the two Integers are distinct objects.
        return java.util.Objects.equals(oldId, ((RestoreAction) other).oldId);
    }

    @Override
    public final int hashCode() {
        return oldId == null ? 0 : oldId.hashCode();
    }

    @Override
    public final String toString() {
        return "RestoreAction(oldId=" + oldId + ")";
    }
}
