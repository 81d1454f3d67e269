// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name: hands on to the served functions.
package p5;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    /** joinToString(separator, prefix, postfix, transform) with the default mask of the call. */
    public static String G1(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // The mask marks the arguments left to their defaults, as the served $default bridge reads it.
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** plus(elements); the served function builds an ArrayList. */
    public static <T> ArrayList<T> J1(Collection<? extends T> items, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(items, elements);
    }
}
