/*
 * Effect to delete a room. It carries a key identifier, the key as a list of integers and a
 * request number req, and equality covers all three.
 */
package app.lamp2;

import java.util.List;
import java.util.Objects;

public final class DeleteRoom implements app.lamp2.Effect {

    public final String keyID;
    public final List<Integer> key;
    public final int req;

    public DeleteRoom(String keyID, List<Integer> key, int req) {
        this.keyID = keyID;
        this.key = key;
        this.req = req;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteRoom)) {
            return false;
        }
        DeleteRoom other = (DeleteRoom) o;
        if (!Objects.equals(keyID, other.keyID)) {
            return false;
        }
        if (!Objects.equals(key, other.key)) {
            return false;
        }
        return req == other.req;
    }

    @Override
    public final int hashCode() {
        // keyID and key are dereferenced here, so hashing needs both non-null even though equals
        // accepts nulls.
        int result = keyID.hashCode() * 31;
        result = (key.hashCode() + result) * 31;
        return Integer.hashCode(req) + result;
    }

    @Override
    public final String toString() {
        return "DeleteRoom(keyID=" + keyID + ", key=" + key + ", req=" + req + ")";
    }
}
