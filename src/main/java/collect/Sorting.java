/*
 * Passes sortedWith on to kotlin-stdlib so callers can import it from this package.
 */
package collect;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's sortedWith under the name JsonValue imports; hands on to kotlin-stdlib. */
public final class Sorting {
    private Sorting() {
    }

    /** A new list of the items in the comparator's order; the input is left as it is. */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        // Kotlin's sortedWith is stable, so items the comparator calls equal keep their input
        // order.
        return CollectionsKt.sortedWith(items, comparator);
    }
}
