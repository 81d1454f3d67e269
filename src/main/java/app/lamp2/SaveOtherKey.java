/*
 * Carries one action as an immutable value: a lamp id string and the key list to save it under.
 * Two instances are equal when both id and key are equal by Intrinsics.areEqual, and the hash is
 * id's hash times 31 plus the key list's hash.
 */
package app.lamp2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Save the lamp with the given id to another key.
 */
public final class SaveOtherKey implements Action {
    public final String id;
    public final List key;
    public SaveOtherKey(String id, List key) {
        // Only key goes through Intrinsics.checkNotNullParameter here, and id does not.
        Intrinsics.checkNotNullParameter(key, "key");

        this.id = id;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SaveOtherKey)) return false;
        SaveOtherKey SaveOtherKey = (SaveOtherKey) other;
        return Intrinsics.areEqual(this.id, SaveOtherKey.id) && Intrinsics.areEqual(this.key, SaveOtherKey.key);
    }

    @Override
    public final int hashCode() {
        int hash = this.id.hashCode();
        // List equality and hash follow element order, so the same keys in another order make an
        // unequal action.
        hash = (hash * 31) + this.key.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "SaveOtherKey(id=" + this.id + ", key=" + this.key + ")";
    }
}
