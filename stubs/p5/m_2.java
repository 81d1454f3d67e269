// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under its obfuscated name: hands on to the served function.
package p5;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /** collectionSizeOrDefault(10) */
    public static int u1(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
