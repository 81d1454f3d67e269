package app.lamp2;

import java.util.ArrayList;

/**
 * JsonValue array holding the list by reference. Its equality is element-wise and order-sensitive.
 */
public final class Arr implements JsonValue {
    public final ArrayList a;

    public Arr(ArrayList a) {
        this.a = a;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Arr)) return false;
        Arr o = (Arr) other;
        if (!a.equals(o.a)) return false;
        return true;
    }

    public final int hashCode() {
        return a.hashCode();
    }

    public final String toString() {
        return (new StringBuilder()).append("Arr(a=").append(a).append(")").toString();
    }
}
