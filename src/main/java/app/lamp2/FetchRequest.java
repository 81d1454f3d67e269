/*
 * Effect value asking for a fetch of one key, named by keyID and its key list and tagged with a
 * request number req. Because req takes part in equals and hashCode, two fetches of the same key
 * with different req values stay distinct.
 */
package app.lamp2;

import format.Formatter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FetchRequest implements Effect {
    public final List key;
    public final String keyID;
    public final int req;

    public FetchRequest(String keyID, List key, int req) {
        this.keyID = keyID;
        this.key = key;
        this.req = req;
    }

    public int hashCode() {
        // keyID must be non-null. Its hash times 31 seeds Formatter.hashList over key, and the req
        // hash is added last.
        return Integer.hashCode(this.req) + Formatter.hashList(this.key, this.keyID.hashCode() * 31, 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchRequest)) {
            return false;
        }
        FetchRequest fetchRequest = (FetchRequest) other;
        return Intrinsics.areEqual(this.keyID, fetchRequest.keyID) && Intrinsics.areEqual(this.key, fetchRequest.key) && this.req == fetchRequest.req;
    }

    public String toString() {
        // The text form is labelled Fetch rather than with the class name.
        StringBuilder sb = new StringBuilder("Fetch(keyID=");
        sb.append(this.keyID);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", req=");
        sb.append(this.req);
        sb.append(')');
        return sb.toString();
    }
}
