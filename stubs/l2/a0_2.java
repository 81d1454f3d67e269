// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its obfuscated name: set(key, value).
package l2;

import java.util.LinkedHashMap;

/** The readable alias l2.SemanticsReceiver is its supertype, so a receiver passes as either name. */
public interface a0_2 extends SemanticsReceiver {
    /** set(key, value). */
    @Override
    void a(z_2 key, Object value);

    /** SemanticsConfiguration: the properties a semantics block set, kept in d. */
    final class Config implements a0_2 {
        public final Props d = new Props();

        @Override
        public void a(z_2 key, Object value) {
            d.put(key, value);
        }

        @Override
        public String toString() {
            return d.toString();
        }
    }

    /** The property map, read with c (contains) and g (get). */
    final class Props extends LinkedHashMap<Object, Object> {
        public boolean c(Object key) {
            return containsKey(key);
        }

        /**
         * A key that was never set gives null here, unlike Compose's SemanticsConfiguration.get,
         * which throws.
         */
        public Object g(Object key) {
            return get(key);
        }
    }
}
