// Stand-in for kotlin.Pair under a renamed name (app.stdlib.UnitValue; the served class is final): equality, hash and text come from the served Pair.
package app.stdlib;

import kotlin.Pair;

public final class UnitValue {
    public final Object first;
    public final Object second;

    public UnitValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnitValue && new Pair<>(first, second).equals(new Pair<>(((UnitValue) other).first, ((UnitValue) other).second));
    }

    @Override
    public int hashCode() {
        return new Pair<>(first, second).hashCode();
    }

    @Override
    public String toString() {
        return new Pair<>(first, second).toString();
    }
}
