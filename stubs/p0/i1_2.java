// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its obfuscated name.
package p0;

import java.util.HashMap;
import java.util.Map;

/** An immutable map from CompositionLocal to provided value; with() gives a new map. */
public final class i1_2 implements runtime.CompositionContext {
    static final i1_2 EMPTY = new i1_2(new HashMap<>());

    private final Map<Object, Object> values;

    private i1_2(Map<Object, Object> values) {
        this.values = values;
    }

    final boolean has(Object local) {
        return values.containsKey(local);
    }

    final Object get(Object local) {
        return values.get(local);
    }

    final i1_2 with(Object local, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new i1_2(copy);
    }
}
