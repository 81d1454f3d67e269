/*
 * Immutable KeyedState result saying whether the delete for one key and request succeeded. All
 * three fields take part in equals and hashCode.
 */
package app.lamp2;

import util.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class Deleted implements KeyedState {
    public final String keyID;
    public final int req;
    public final boolean ok;

    public Deleted(String keyID, int req, boolean ok) {
        // keyID is the only reference field and is checked here, so hashCode can call
        // keyID.hashCode() without a null test.
        Intrinsics.checkNotNullParameter(keyID, "keyID");
        this.keyID = keyID;
        this.req = req;
        this.ok = ok;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Deleted)) {
            return false;
        }
        Deleted that = (Deleted) other;
        return Intrinsics.areEqual(this.keyID, that.keyID)
                && this.req == that.req
                && this.ok == that.ok;
    }

    @Override
    public final int hashCode() {
        int h = this.keyID.hashCode() * 31;
        h = Formatter.hashInt(this.req, h, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two results that differ only
        // in ok hash 6 apart.
        return Boolean.hashCode(this.ok) + h;
    }

    @Override
    public final String toString() {
        return "Deleted(keyID=" + this.keyID + ", req=" + this.req + ", ok=" + this.ok + ")";
    }
}
