// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under a renamed name (app.collections.CollectionsUtils): hands on to the served function.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    /** collectionSizeOrDefault(10) */
    public static int sizeOf(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
