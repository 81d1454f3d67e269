// Stand-in for kotlin.collections.EmptyMap under its obfuscated name (static d = INSTANCE): hands on the served empty map.
package p5;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class t_2 {
    /** INSTANCE */
    public static final Map d = MapsKt.emptyMap();

    private t_2() {
    }
}
