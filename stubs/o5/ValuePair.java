// Stand-in for kotlin.Pair under a renamed name (o5.ValuePair): the same pair as tuples.CurvePoint.
package o5;

public final class ValuePair extends tuples.CurvePoint {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
