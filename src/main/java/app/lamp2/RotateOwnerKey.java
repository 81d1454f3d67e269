/*
 * Action carrying the previous owner key as a list together with its id.
 */
package app.lamp2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RotateOwnerKey implements Action {
    public final List oldKey;
    public final String oldID;

    public RotateOwnerKey(List oldKey, String oldID) {
        // oldID is not checked here. Because hashCode calls oldID.hashCode(), a null oldID fails
        // only when the action is hashed.
        Intrinsics.checkNotNullParameter(oldKey, "oldKey");
        this.oldKey = oldKey;
        this.oldID = oldID;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RotateOwnerKey)) {
            return false;
        }
        RotateOwnerKey that = (RotateOwnerKey) other;
        return Intrinsics.areEqual(this.oldKey, that.oldKey)
                && Intrinsics.areEqual(this.oldID, that.oldID);
    }

    @Override
    public final int hashCode() {
        // The hash is oldKey's hash times 31 plus oldID's hash.
        int h = this.oldKey.hashCode() * 31;
        return h + this.oldID.hashCode();
    }

    @Override
    public final String toString() {
        return "RotateOwnerKey(oldKey=" + this.oldKey + ", oldID=" + this.oldID + ")";
    }
}
