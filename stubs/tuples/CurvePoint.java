// Stand-in for kotlin.Pair under a renamed name (tuples.CurvePoint; the served class is final): equality, hash and text come from the served Pair.
package tuples;

import kotlin.Pair;

public class CurvePoint {
    public final Object first;
    public final Object second;

    public CurvePoint(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CurvePoint && new Pair<>(first, second).equals(new Pair<>(((CurvePoint) other).first, ((CurvePoint) other).second));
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
