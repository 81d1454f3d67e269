// Stand-in for kotlin.collections.EmptyIterator under its obfuscated name (static d = INSTANCE): hands on the served empty iterator.
package p5;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    /** INSTANCE */
    public static final Iterator d = CollectionsKt.emptyList().iterator();

    private r_2() {
    }
}
