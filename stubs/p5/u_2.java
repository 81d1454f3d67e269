// Stand-in for kotlin.collections.EmptySet under its obfuscated name (static d = INSTANCE): hands on the served empty set.
package p5;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class u_2 {
    /** INSTANCE */
    public static final Set d = SetsKt.emptySet();

    private u_2() {
    }
}
