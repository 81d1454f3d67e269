/*
 * Action wrapping one KeyedState event. equals and hashCode delegate to the event, so two items
 * are equal exactly when their events are, and the event must be non-null for hashing.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class SyncItem implements Action2 {
    public final KeyedState event;

    public SyncItem(KeyedState keyedState) {
        this.event = keyedState;
    }

    public int hashCode() {
        return this.event.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncItem)) {
            return false;
        }
        SyncItem syncItem = (SyncItem) other;
        return Intrinsics.areEqual(this.event, syncItem.event);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Sync(event=");
        sb.append(this.event);
        sb.append(')');
        return sb.toString();
    }
}
