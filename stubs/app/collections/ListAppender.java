// Stand-in for kotlin.collections.CollectionsKt (addAll) under a renamed name (app.collections.ListAppender): hands on to the served function.
package app.collections;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class ListAppender {
    private ListAppender() {
    }

    /** destination.addAll(elements) */
    public static <T> boolean addAllTo(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
