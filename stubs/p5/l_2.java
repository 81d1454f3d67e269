// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name: hands on to the served functions.
package p5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    /** filterNotNull */
    public static <T> List<T> A1(Iterable<? extends T> items) {
        return CollectionsKt.filterNotNull(items);
    }

    /** first */
    public static <T> T B1(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static <T> T C1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(index) */
    public static <T> T D1(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString(separator, prefix, postfix, transform) with the default mask of the call. */
    public static String G1(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // The mask marks the arguments left to their defaults, as the served $default bridge reads it.
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** lastOrNull */
    public static <T> T I1(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus(elements); the served function builds an ArrayList. */
    public static <T> ArrayList<T> J1(Collection<? extends T> items, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(items, elements);
    }

    /** plus(element) */
    public static <T> List<T> K1(Collection<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }

    /** sortedWith */
    public static <T> List<T> M1(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** take(n) */
    public static <T> List<T> N1(int n, Iterable<? extends T> items) {
        return CollectionsKt.take(items, n);
    }

    /** takeLast(n) */
    public static <T> List<T> O1(int n, List<? extends T> list) {
        return CollectionsKt.takeLast(list, n);
    }

    /** toList */
    public static <T> List<T> Q1(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableList */
    public static <T> List<T> R1(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    /** toMutableList */
    public static <T> List<T> S1(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    /** toSet */
    public static <T> Set<T> T1(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** drop(n) */
    public static <T> List<T> z1(Iterable<? extends T> items, int n) {
        return CollectionsKt.drop(items, n);
    }
}
