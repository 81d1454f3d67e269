// Stand-in for the view-translation owner of androidx.compose.ui.platform under the obfuscated name f1.d_2.
package f1;

import java.util.HashMap;
import java.util.Map;

public abstract class d_2 {
    /** The semantics nodes by id. */
    public abstract Nodes f();

    /** IntObjectMap of semantics nodes: b(id) = get. */
    public static final class Nodes {
        private final Map<Integer, Object> byId = new HashMap<>();

        public Object b(int id) {
            // Nothing ever adds to byId, so every lookup gives null here, whereas the library's
            // map holds the owner's current semantics nodes.
            return byId.get(id);
        }
    }
}
