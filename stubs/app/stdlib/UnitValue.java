// Stand-in for kotlin.Pair under a renamed name (app.stdlib.UnitValue): the same pair as tuples.CurvePoint.
package app.stdlib;

public final class UnitValue extends tuples.CurvePoint {
    public UnitValue(Object first, Object second) {
        super(first, second);
    }
}
