/*
 * Holds one fetch answer as an immutable value: the key id, request and revision numbers, the
 * answered document value and an optional relay time, and as a KeyedState it can stand among other
 * keyed states. equals compares all five fields, with the two ints by == and the rest through
 * Intrinsics.areEqual, and hashCode folds the same five in the same order.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;


/**
 * A fetch answer for one key's request.
 */
public final class Fetched implements KeyedState {
    public final String keyId;
    public final int req;
    public final int rev;
    public final DocValue answer;
    public final Long relayNow;
    /**
     * Only keyID goes through Intrinsics.checkNotNullParameter. relayNow may be null and then adds 0 to the hash, while
     * answer is hashed as given.
     */
    public Fetched(String keyID, int req, int rev, DocValue answer, Long relayNow) {
        Intrinsics.checkNotNullParameter(keyID, "keyID");

        this.keyId = keyID;
        this.req = req;
        this.rev = rev;
        this.answer = answer;
        this.relayNow = relayNow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Fetched)) return false;
        Fetched Fetched = (Fetched) other;
        return Intrinsics.areEqual(this.keyId, Fetched.keyId) && this.req == Fetched.req && this.rev == Fetched.rev && Intrinsics.areEqual(this.answer, Fetched.answer) && Intrinsics.areEqual(this.relayNow, Fetched.relayNow);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field; for keyID "a" (hash 97), req 1 and
        // rev 2 the running hash is 97, then 3008, then 93250 before answer is folded in.
        int hash = this.keyId.hashCode();
        hash = (hash * 31) + this.req;
        hash = (hash * 31) + this.rev;
        hash = (hash * 31) + this.answer.hashCode();
        hash = (hash * 31) + (this.relayNow == null ? 0 : this.relayNow.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        return "Fetched(keyID=" + this.keyId + ", req=" + this.req + ", rev=" + this.rev + ", answer=" + this.answer + ", relayNow=" + this.relayNow + ")";
    }
}
