/*
 * Immutable value holder carrying one added name as a LinkOutcome, with equality, hashing and text
 * form all taken from that name alone.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/**
 * LinkOutcome for a name that was added; name must be non-null.
 */
public final class Added implements LinkOutcome {
    public final String name;

    public Added(String name) {
        // Null is rejected at construction, so hashCode can call name.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Added)) return false;
        Added o = (Added) other;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        return true;
    }

    public final int hashCode() {
        return name.hashCode();
    }

    public final String toString() {
        return (new StringBuilder()).append("Added(name=").append(name).append(")").toString();
    }
}
