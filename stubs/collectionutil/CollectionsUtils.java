// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under a renamed name (collectionutil.CollectionsUtils): hands on to the served function.
package collectionutil;

import kotlin.collections.CollectionsKt;

public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    /** collectionSizeOrDefault(10) */
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
