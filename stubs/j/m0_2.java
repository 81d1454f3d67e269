// Stand-in for androidx.collection.MutableScatterMap under its obfuscated name (not served).
package j;

import java.util.HashMap;

public final class m0_2 {
    private final HashMap<Object, Object> map = new HashMap<>();

    /** get(key) */
    public Object g(Object key) {
        return map.get(key);
    }

    /** set(key, value) */
    public void m(Object key, Object value) {
        map.put(key, value);
    }
}
