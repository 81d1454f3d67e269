// Stand-in for kotlin.collections.ArraysKt under a renamed name (collect.ArrayUtils): hands on to the served functions.
package collect;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * copyInto(destination, destinationOffset = 4, startIndex, endIndex) with the default mask of
     * the call: the only caller copies the body behind the 4-byte length prefix.
     */
    public static byte[] copyInto(int startIndex, int endIndex, int mask, byte[] source, byte[] destination) {
        // The mask marks the arguments left to their defaults, as the served $default bridge reads it.
        return ArraysKt.copyInto(source, destination, 4, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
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
