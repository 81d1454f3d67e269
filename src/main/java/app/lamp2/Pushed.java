/*
 * KeyedState recording a key id, two int counters req and rev, and an optional relayNow Long.
 * Equality and hashing cover all four fields; a null relayNow adds 0 to the hash and matches only
 * another null.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class Pushed implements KeyedState {
    public final String keyID;
    public final int req;
    public final int rev;
    public final Long relayNow;

    public Pushed(String keyID, int req, int rev, Long relayNow) {
        // Only keyID is required; relayNow may be null and is compared null-safely in equals.
        Intrinsics.checkNotNullParameter(keyID, "keyID");
        this.keyID = keyID;
        this.req = req;
        this.rev = rev;
        this.relayNow = relayNow;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pushed)) return false;
        Pushed o = (Pushed) other;
        if (!Intrinsics.areEqual(keyID, o.keyID)) return false;
        if (req != o.req) return false;
        if (rev != o.rev) return false;
        // Intrinsics.areEqual compares the boxed Longs by value through equals, not by reference,
        // so two separately boxed equal values match.
        if (!Intrinsics.areEqual(relayNow, o.relayNow)) return false;
        return true;
    }

    public final int hashCode() {
        int result = keyID.hashCode() * 31 + Integer.hashCode(req);
        // Fold order is keyID, req, rev, relayNow, with each step multiplying the running result
        // by 31.
        result = (result * 31 + Integer.hashCode(rev)) * 31;
        Long relay = relayNow;
        return result + (relay != null ? relay.hashCode() : 0);
    }

    public final String toString() {
        return (new StringBuilder()).append("Pushed(keyID=").append(keyID).append(", req=").append(req).append(", rev=").append(rev).append(", relayNow=").append(relayNow).append(")").toString();
    }
}
