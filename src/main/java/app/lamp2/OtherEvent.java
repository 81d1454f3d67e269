/*
 * Immutable pair of a string id and an integer key list. Two events are equal only when both parts
 * match.
 */
package app.lamp2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OtherEvent {
    public final String id;
    public final List<Integer> key;

    public OtherEvent(String str, List<Integer> list) {
        this.id = str;
        this.key = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherEvent)) {
            return false;
        }
        OtherEvent otherEvent = (OtherEvent) obj;
        if (!Intrinsics.areEqual(this.id, otherEvent.id) || !Intrinsics.areEqual(this.key, otherEvent.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as id*31 + key, from the same two fields that equals checks.
        return this.key.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Other(id=" + this.id + ", key=" + this.key + ")";
    }
}
