/*
 * Immutable event holding a list of integer prefixes. Equality, hashing and the printed form all
 * come from that one list.
 */
package app.lamp2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CancelQuiet implements LampEvent {
    public final List<Integer> prefixes;

    public CancelQuiet(List<Integer> list) {
        // The list is stored as given, not copied. If the caller later changes it, this event's
        // equality and hash change with it.
        this.prefixes = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelQuiet)) {
            return false;
        }
        if (Intrinsics.areEqual(this.prefixes, ((CancelQuiet) obj).prefixes)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.prefixes.hashCode();
    }

    @Override
    public final String toString() {
        return "CancelQuiet(prefixes=" + this.prefixes + ")";
    }
}
