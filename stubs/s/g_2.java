// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under its obfuscated name.
package s;

import java.util.ArrayList;
import java.util.List;

/** Keeps the interactions emitted into it, in order. */
public final class g_2 {
    public final List<Object> interactions = new ArrayList<>();

    public g_2() {
    }

    /** tryEmit(interaction): always taken. */
    public boolean b(Object interaction) {
        synchronized (interactions) {
            // Kept in a list, not emitted on a flow as the library does.
            interactions.add(interaction);
        }
        return true;
    }
}
