/*
 * KeyedState pairing a key id with an up flag, compared and hashed by both fields.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class Socket implements KeyedState {
    public final String keyID;
    public final boolean up;

    public Socket(String keyID, boolean up) {
        // keyID must be non-null, so hashCode can call keyID.hashCode() directly.
        Intrinsics.checkNotNullParameter(keyID, "keyID");
        this.keyID = keyID;
        this.up = up;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Socket)) return false;
        Socket o = (Socket) other;
        if (!Intrinsics.areEqual(keyID, o.keyID)) return false;
        if (up != o.up) return false;
        return true;
    }

    public final int hashCode() {
        // Example: up true adds 1231 and up false adds 1237 to keyID.hashCode()*31, so the two
        // states of one key hash apart.
        return keyID.hashCode() * 31 + Boolean.hashCode(up);
    }

    public final String toString() {
        return (new StringBuilder()).append("Socket(keyID=").append(keyID).append(", up=").append(up).append(")").toString();
    }
}
