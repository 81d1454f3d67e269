/*
 * Immutable KeyedState holding only a keyID, which is rejected at construction if null; it equals
 * any other KeyClosed with the same keyID.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;
import util.Formatter;

public final class KeyClosed implements KeyedState {
    public final String keyID;

    public KeyClosed(String keyID) {
        Intrinsics.checkNotNullParameter(keyID, "keyID");
        this.keyID = keyID;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyClosed)) {
            return false;
        }
        KeyClosed other = (KeyClosed) o;
        if (!Intrinsics.areEqual(keyID, other.keyID)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The keyID's hash is reused unchanged, so it matches the hash of the bare String, though
        // the two are never equal.
        return keyID.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return Formatter.concat("Closed(keyID=", keyID, ")");
    }
}
