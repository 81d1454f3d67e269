/*
 * Wraps an ArrayList as a JsonValue and delegates equality and hashing to the list, so two Arr
 * values match when their items match in order.
 */
package app.lamp2;

import java.util.ArrayList;

public final class Arr implements JsonValue {
    public final ArrayList items;

    public Arr(ArrayList a) {
        this.items = a;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Arr)) return false;
        Arr o = (Arr) other;
        if (!items.equals(o.items)) return false;
        return true;
    }

    public final int hashCode() {
        return items.hashCode();
    }

    public final String toString() {
        // The text form labels the field a, the constructor's parameter name, rather than items.
        return (new StringBuilder()).append("Arr(a=").append(items).append(")").toString();
    }
}
