// Stand-in for kotlin.collections.MapsKt under its obfuscated name: hands on to the served functions.
package p5;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class v_2 {
    private v_2() {
    }

    /** mapOf(pairs) */
    public static <K, V> Map<K, V> n0(o5.f_2[] pairs) {
        Pair[] served = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            served[i] = new Pair<>(pairs[i].d, pairs[i].e);
        }
        return MapsKt.mapOf(served);
    }

    /** plus(pair) */
    public static <K, V> Map<K, V> s0(Map<? extends K, ? extends V> map, o5.f_2 pair) {
        return MapsKt.plus(map, new Pair<>((K) pair.d, (V) pair.e));
    }
}
