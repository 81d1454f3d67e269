/*
 * Effect that stops listening for updates under one key id. Equality, the hash and the printed
 * form depend only on that id.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;
import strings.Formatter;

public final class StopListening implements Effect {
    public final String keyID;

    public StopListening(String str) {
        this.keyID = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopListening)) {
            return false;
        }
        if (Intrinsics.areEqual(this.keyID, ((StopListening) obj).keyID)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.keyID.hashCode();
    }

    @Override
    public final String toString() {
        // Prints with the label StopListening and the key id.
        return Formatter.concat("StopListening(keyID=", this.keyID, ")");
    }
}
