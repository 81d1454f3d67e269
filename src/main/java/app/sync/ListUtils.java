package app.sync;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * List helpers the reducer, the packet builders and the text tables share. They are Kotlin's
 * listOf/arrayListOf as the decompiled callers name them, so they hand on to kotlin-stdlib and
 * keep its lists: read-only, one element or backed by the given array.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A list of the one element; a list argument becomes a single frame of a frame list. */
    public static <T> List<T> asList(T item) {
        return CollectionsKt.listOf(item);
    }

    /** A list of the elements, backed by the array (Kotlin's listOf(vararg)). */
    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return CollectionsKt.listOf(items);
    }

    /** A list of the one element (FrameQueue keeps one frame as an entry's list). */
    public static <T> List<T> listOf(T item) {
        return CollectionsKt.listOf(item);
    }

    /** A list of the elements, backed by the array; the text tables are built this way. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    /** A list of the one element. */
    public static <T> List<T> singletonList(T item) {
        return CollectionsKt.listOf(item);
    }

    /** A list of the one element (the one lamp of a new household). */
    public static <T> List<T> singletonListOf(T item) {
        return CollectionsKt.listOf(item);
    }

    /** A list of the array's elements, backed by the array. */
    public static <T> List<T> arrayToList(T[] items) {
        return CollectionsKt.listOf(items);
    }

    /** A new ArrayList of the array's elements, which the caller goes on to add to. */
    public static <T> ArrayList<T> arrayToMutableList(T[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    /** Thrown when an index counter wraps past Integer.MAX_VALUE (ArithmeticException). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
