// Stand-in for kotlin.collections.ArraysKt under a renamed name (collect.ArrayUtils): hands on to the served functions.
package collect;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) */
    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** plus(elements) */
    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    /** copyOfRange(fromIndex, toIndex) */
    public static byte[] slice(int fromIndex, int toIndex, byte[] bytes) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    /** joinToString(separator = "", transform) */
    public static String join(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
