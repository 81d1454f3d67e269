/*
 * KeyedState recording a key id, an int req and an optional Duration why; equality compares all
 * three, and why is checked null-safely.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class Refused implements KeyedState {
    public final String keyID;
    public final int req;
    public final Duration why;

    public Refused(String keyID, int req, Duration why) {
        // keyID is required; why may be null, in which case it hashes to 0 and prints as null.
        Intrinsics.checkNotNullParameter(keyID, "keyID");
        this.keyID = keyID;
        this.req = req;
        this.why = why;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Refused)) return false;
        Refused o = (Refused) other;
        if (!Intrinsics.areEqual(keyID, o.keyID)) return false;
        if (req != o.req) return false;
        if (!Intrinsics.areEqual(why, o.why)) return false;
        return true;
    }

    public final int hashCode() {
        int result = keyID.hashCode() * 31 + Integer.hashCode(req);
        // Example: with why null the hash is (keyID.hashCode()*31 + req)*31, since
        // Integer.hashCode(req) is req itself.
        return result * 31 + (why == null ? 0 : why.hashCode());
    }

    public final String toString() {
        return (new StringBuilder()).append("Refused(keyID=").append(keyID).append(", req=").append(req).append(", why=").append(why).append(")").toString();
    }
}
