// Stand-in for kotlin.collections.EmptyMap under a renamed name (collect.BlankMap): hands on the served empty map.
package collect;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class BlankMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private BlankMap() {
    }
}
