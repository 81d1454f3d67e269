/*
 * Immutable KeyedState reply for one key, holding a request number, a revision, a DocValue answer
 * and an optional relay time. equals compares all five fields. hashCode folds them in the same
 * order.
 */
package app.lamp2;

import util.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class Conflict implements KeyedState {
    public final String keyID;
    public final int req;
    public final int rev;
    public final DocValue answer;
    public final Long relayNow;

    public Conflict(String keyID, int req, int rev, DocValue answer, Long relayNow) {
        // Only keyID is checked; answer and relayNow may arrive null.
        Intrinsics.checkNotNullParameter(keyID, "keyID");
        this.keyID = keyID;
        this.req = req;
        this.rev = rev;
        this.answer = answer;
        this.relayNow = relayNow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Conflict)) {
            return false;
        }
        Conflict that = (Conflict) other;
        return Intrinsics.areEqual(this.keyID, that.keyID)
                && this.req == that.req
                && this.rev == that.rev
                && Intrinsics.areEqual(this.answer, that.answer)
                && Intrinsics.areEqual(this.relayNow, that.relayNow);
    }

    @Override
    public final int hashCode() {
        int h = this.keyID.hashCode() * 31;
        h = Formatter.hashInt(this.req, h, 31);
        h = Formatter.hashInt(this.rev, h, 31);
        // answer.hashCode() is called directly, so hashing needs a non-null answer. The boxed
        // relayNow adds 0 when null.
        h = (this.answer.hashCode() + h) * 31;
        Long relayNow = this.relayNow;
        return h + (relayNow == null ? 0 : relayNow.hashCode());
    }

    @Override
    public final String toString() {
        return "Conflict(keyID=" + this.keyID + ", req=" + this.req + ", rev=" + this.rev + ", answer=" + this.answer + ", relayNow=" + this.relayNow + ")";
    }
}
