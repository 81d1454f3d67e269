/*
 * Immutable Pending value carrying a list of names, a count and a failure flag, compared field by
 * field. The hash folds the three fields with multiplier 31, so equal values hash alike. The
 * list's own equals and hashCode decide how lists compare.
 */
package app.lamp2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Pending confirmation with a list of names, a total, and whether it failed. */
public final class ConfirmFresh implements Pending {
    public final List names;
    public final int total;
    public final boolean failed;

    public ConfirmFresh(List names, int total, boolean failed) {
        // A null list throws here, so names is never null and hashCode can call it without a
        // check.
        Intrinsics.checkNotNullParameter(names, "names");
        this.names = names;
        this.total = total;
        this.failed = failed;
    }

    public final List getNames() {
        return this.names;
    }

    public final int getTotal() {
        return this.total;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmFresh)) {
            return false;
        }
        ConfirmFresh that = (ConfirmFresh) other;
        return Intrinsics.areEqual(this.names, that.names) && this.total == that.total && this.failed == that.failed;
    }

    public int hashCode() {
        return (((this.names.hashCode() * 31) + Integer.hashCode(this.total)) * 31) + Boolean.hashCode(this.failed);
    }

    public String toString() {
        return "ConfirmFresh(names=" + this.names + ", total=" + this.total + ", failed=" + this.failed + ")";
    }
}
