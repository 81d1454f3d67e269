// Stand-in for kotlin.collections.MapsKt under a renamed name (app.collections.MapUtil): hands on to the served functions.
package app.collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtil {
    private MapUtil() {
    }

    /** mutableMapOf(pairs): a caller adds keys afterwards. */
    public static <K, V> Map<K, V> mapOf(tuples.CurvePoint[] pairs) {
        Pair[] served = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            served[i] = new Pair<>(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mutableMapOf(served);
    }

    /** mutableMapOf(pairs) */
    public static <K, V> Map<K, V> mapOf(app.stdlib.UnitValue[] pairs) {
        Pair[] served = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            served[i] = new Pair<>(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mutableMapOf(served);
    }

    /** mapOf(pairs) */
    public static <K, V> Map<K, V> readOnlyMapOf(tuples.CurvePoint[] pairs) {
        Pair[] served = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            served[i] = new Pair<>(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(served);
    }

    /** plus(pair) */
    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, tuples.CurvePoint pair) {
        return MapsKt.plus(map, new Pair<>((K) pair.first, (V) pair.second));
    }
}
