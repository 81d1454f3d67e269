// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryImpl under a readable alias (app.saveable.SavedStateHolder).
package app.saveable;

import java.util.Map;

public final class SavedStateHolder {
    /** The restored values by key. */
    public final Map<String, Object> restored;

    public SavedStateHolder(Map<String, Object> restored) {
        this.restored = restored;
    }

    /** consumeRestored(key): the value restored under key, taken out so it is used once; null when none. */
    public Object consumeRestored(String key) {
        // The library keeps a list per key and takes one item per call.
        return restored.remove(key);
    }
}
