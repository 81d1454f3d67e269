// Stand-in for kotlin.collections.ArraysKt (asList) under an obfuscated name in the app's package: hands on to the served function.
package app.sync;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    /** asList */
    public static <T> List<T> l0(T[] array) {
        return ArraysKt.asList(array);
    }
}
