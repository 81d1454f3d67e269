// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under a renamed name (collections.CollectionsUtils): hands on to the served function.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    /** collectionSizeOrDefault(10) */
    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
