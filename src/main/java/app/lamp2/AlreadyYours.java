/*
 * Immutable LinkOutcome holding a single name, compared, hashed and printed by that name only; it
 * never equals an Added with the same name, because equals first checks for this class.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/**
 * LinkOutcome for a name that is already linked; name must be non-null.
 */
public final class AlreadyYours implements LinkOutcome {
    public final String name;

    public AlreadyYours(String name) {
        // Null is refused here, which keeps the unguarded name.hashCode() call valid.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlreadyYours)) return false;
        AlreadyYours o = (AlreadyYours) other;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        return true;
    }

    public final int hashCode() {
        return name.hashCode();
    }

    public final String toString() {
        return (new StringBuilder()).append("AlreadyYours(name=").append(name).append(")").toString();
    }
}
