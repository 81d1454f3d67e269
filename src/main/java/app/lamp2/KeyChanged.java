/*
 * Immutable KeyedState naming a key by keyID together with a rev number. The constructor rejects a
 * null keyID, and equality needs both values to match.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class KeyChanged implements KeyedState {
    public final String keyID;
    public final int rev;

    public KeyChanged(String keyID, int rev) {
        Intrinsics.checkNotNullParameter(keyID, "keyID");
        this.keyID = keyID;
        this.rev = rev;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyChanged)) {
            return false;
        }
        KeyChanged other = (KeyChanged) o;
        if (!Intrinsics.areEqual(keyID, other.keyID)) {
            return false;
        }
        return rev == other.rev;
    }

    @Override
    public final int hashCode() {
        // For keyID "a" (hash 97) and rev 2, the hash is 97 × 31 + 2 = 3009.
        int hash = keyID.hashCode() * 31;
        return Integer.hashCode(rev) + hash;
    }

    @Override
    public final java.lang.String toString() {
        // The label reads Changed, not the class name.
        return "Changed(keyID=" + keyID + ", rev=" + rev + ")";
    }
}
