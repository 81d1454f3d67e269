// Stand-in for kotlin.collections.MapsKt (mapOf) under a renamed name (collect.MapUtil): hands on to the served function.
package collect;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtil {
    private MapUtil() {
    }

    /** mapOf(pairs) */
    public static <K, V> Map<K, V> mapOf(tuples.CurvePoint[] pairs) {
        Pair[] served = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            served[i] = new Pair<>(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(served);
    }
}
