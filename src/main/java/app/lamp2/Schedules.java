/*
 * Immutable Save grouping two lists and a LinkedHashMap. Equality compares each collection with
 * its own equals, so order matters for the lists, while the map compares by its entries regardless
 * of insertion order.
 */
package app.lamp2;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Save listing changed and removed entries plus a removedOn map.
 */
public final class Schedules implements Save {
    public final List changed;
    public final List removed;
    public final LinkedHashMap removedOn;

    public Schedules(List changed, List removed, LinkedHashMap removedOn) {
        // All three collections are kept by reference, with no null checks or copying, so later
        // changes by the caller alter equality and hash.
        this.changed = changed;
        this.removed = removed;
        this.removedOn = removedOn;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Schedules)) return false;
        Schedules o = (Schedules) other;
        if (!changed.equals(o.changed)) return false;
        if (!removed.equals(o.removed)) return false;
        if (!removedOn.equals(o.removedOn)) return false;
        return true;
    }

    public final int hashCode() {
        // The hash folds changed, removed and removedOn in that order with factor 31.
        int result = changed.hashCode() * 31 + removed.hashCode();
        return result * 31 + removedOn.hashCode();
    }

    public final String toString() {
        return (new StringBuilder()).append("Schedules(changed=").append(changed).append(", removed=").append(removed).append(", removedOn=").append(removedOn).append(")").toString();
    }
}
