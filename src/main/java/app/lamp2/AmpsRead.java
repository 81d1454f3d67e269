/*
 * Immutable value pairing an optional amps reading with a sent flag; equals and hashCode both
 * cover the two fields, so instances compare by content.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class AmpsRead {
    public final Double amps;
    public final boolean sent;

    public AmpsRead(Double amps, boolean sent) {
        super();
        this.amps = amps;
        this.sent = sent;
    }

    @Override
    public String toString() {
        return "AmpsRead(amps=" + this.amps + ", sent=" + this.sent + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AmpsRead)) return false;
        AmpsRead other = (AmpsRead) obj;
        if (!Intrinsics.areEqual(this.amps, other.amps)) {
            return false;
        }
        if (this.sent != other.sent) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null amps contributes 0 to the hash, the same as a reading of +0.0 would, so those two
        // cases differ only in equals, not in hashCode.
        int fromDouble2 = (this.amps == null ? 0 : this.amps.hashCode()) * 31;
        return Boolean.hashCode(this.sent) + fromDouble2;
    }
}
