// Stand-in for kotlin.collections.CollectionsKt (addAll) under its obfuscated name: hands on to the served function.
package p5;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    /** destination.addAll(elements) */
    public static <T> boolean w1(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
