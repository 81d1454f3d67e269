// Stand-in for kotlin.collections.SetsKt under its obfuscated name: hands on to the served functions.
package p5;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class y_2 {
    private y_2() {
    }

    /** plus(elements) */
    public static <T> Set<T> t0(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }
}
