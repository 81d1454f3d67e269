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

    /** minus(key) */
    public static <K, V> Map<K, V> minusKey(K key, Map<? extends K, ? extends V> map) {
        return MapsKt.minus(map, key);
    }

    /** minus(keys) */
    public static <K, V> Map<K, V> minusKeys(Map<? extends K, ? extends V> map, Iterable<? extends K> keys) {
        return MapsKt.minus(map, keys);
    }

    /** plus(pair) */
    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, tuples.CurvePoint pair) {
        return MapsKt.plus(map, new Pair<>((K) pair.first, (V) pair.second));
    }

    /** plus(map) */
    public static <K, V> Map<K, V> merge(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return MapsKt.plus(map, other);
    }
}
