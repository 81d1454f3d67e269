// Stand-in for kotlin.Pair under a renamed name (o5.ValuePair; the served class is final): equality, hash and text come from the served Pair.
package o5;

import kotlin.Pair;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValuePair && new Pair<>(first, second).equals(new Pair<>(((ValuePair) other).first, ((ValuePair) other).second));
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
