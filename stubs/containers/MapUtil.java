// Stand-in for kotlin.collections.MapsKt (minus) under a renamed name (containers.MapUtil): hands on to the served function.
package containers;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapUtil {
    private MapUtil() {
    }

    /** minus(key) */
    public static <K, V> Map<K, V> minusKey(K key, Map<? extends K, ? extends V> map) {
        return MapsKt.minus(map, key);
    }
}
