// Stand-in for kotlin.collections.SetsKt (setOf) under a renamed name (app.collections.SetUtils): hands on to the served function.
package app.collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetUtils {
    private SetUtils() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }
}
