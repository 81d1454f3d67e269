/*
 * Pending value holding a non-null list of names and a separate total count; equality compares the
 * list with equals and the count numerically.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class Found implements app.lamp2.Pending {
    
    // # properties
    public final java.util.List names;
    public final int total;
    
    // # constructor
    public Found(int total, java.util.List names) {
        Intrinsics.checkNotNullParameter(names, "names");
        this.names = names;
        // Nothing here ties total to names.size(), so the two may differ.
        this.total = total;
    }
    
    // # methods
    @Override
    public final String toString() {
        return "Found(names=" + names + ", total=" + total + ")";
    }
    @Override
    public final int hashCode() {
        // An empty list hashes to 1 under the List contract, so Found(5, empty list) hashes to 1 *
        // 31 + 5 = 36.
        return names.hashCode() * 31 + Integer.hashCode(total);
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.lamp2.Found)) {
            return false;
        }
        final app.lamp2.Found other = (app.lamp2.Found) obj;
        if (!Intrinsics.areEqual(this.names, other.names)) {
            return false;
        }
        if (this.total != other.total) {
            return false;
        }
        return true;
    }
}
