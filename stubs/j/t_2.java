// Stand-in for androidx.collection.LruCache under its obfuscated name (not served).
package j;

import java.util.LinkedHashMap;
import java.util.Map;

public final class t_2 {
    private final LinkedHashMap<Object, Object> map;

    public t_2(final int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        // Access order plus removeEldestEntry gives least-recently-used eviction.
        this.map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    /** get(key) */
    public synchronized Object a(Object key) {
        // A null key gives null here, where LruCache throws, and a miss never calls create and no
        // eviction is reported.
        return map.get(key);
    }

    /** put(key, value): the previous value or null. */
    public synchronized Object b(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("key == null || value == null");
        }
        return map.put(key, value);
    }

    /** remove(key): the previous value or null. */
    public synchronized Object c(Object key) {
        return map.remove(key);
    }
}
