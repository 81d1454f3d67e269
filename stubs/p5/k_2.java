// Stand-in for kotlin.collections.ArraysKt under its obfuscated name: hands on to the served functions.
package p5;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    /** filterNotNull; the served function builds an ArrayList. */
    public static <T> ArrayList<T> s1(T[] array) {
        return (ArrayList<T>) ArraysKt.filterNotNull(array);
    }

    /** joinToString(separator = "", transform) */
    public static String v1(byte[] bytes, kotlin.jvm.functions.Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
