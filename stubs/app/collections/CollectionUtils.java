// Stand-in for kotlin.collections.CollectionsKt under a renamed name (app.collections.CollectionUtils): hands on to the served functions.
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** plus(element); the served function builds an ArrayList. */
    public static <T> ArrayList<T> plus(Collection<? extends T> items, T element) {
        return (ArrayList<T>) CollectionsKt.plus(items, element);
    }

    /** plus(elements); the served function builds an ArrayList. */
    public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(items, elements);
    }

    /** plus(elements) */
    public static <T> ArrayList<T> plusAll(Collection<? extends T> items, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(items, elements);
    }

    /** plusElement */
    public static <T> ArrayList<T> plusElement(Collection<? extends T> items, T element) {
        return (ArrayList<T>) CollectionsKt.plus(items, element);
    }

    /** toMutableList; the served function builds an ArrayList. */
    public static <T> ArrayList<T> toMutableList(Iterable<? extends T> items) {
        return (ArrayList<T>) CollectionsKt.toMutableList(items);
    }
}
