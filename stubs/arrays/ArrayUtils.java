// Stand-in for kotlin.collections.ArraysKt (joinToString) under a renamed name (arrays.ArrayUtils): hands on to the served function.
package arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** joinToString(separator = "", transform) */
    public static String join(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
