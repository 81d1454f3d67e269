/*
 * Effect value asking to listen on one key, identified by keyID and its key list. Unlike
 * FetchRequest it carries no request number, so equal keyID and key mean equal requests.
 */
package app.lamp2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListenRequest implements Effect {
    public final List key;
    public final String keyID;

    public ListenRequest(String keyID, List key) {
        this.keyID = keyID;
        this.key = key;
    }

    public int hashCode() {
        // Both fields must be non-null; key is hashed with List.hashCode, so its elements' hashes
        // decide it.
        return this.key.hashCode() + (this.keyID.hashCode() * 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListenRequest)) {
            return false;
        }
        ListenRequest listenRequest = (ListenRequest) other;
        return Intrinsics.areEqual(this.keyID, listenRequest.keyID) && Intrinsics.areEqual(this.key, listenRequest.key);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Listen(keyID=");
        sb.append(this.keyID);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(')');
        return sb.toString();
    }
}
