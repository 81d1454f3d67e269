// Stand-in for kotlin.collections.EmptyList under its obfuscated name (static d = INSTANCE): callers declare this type and the served one is final, so it is a list that hands on to the served empty list.
package p5;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

/**
 * There is no readResolve here, unlike Kotlin's EmptyList, so deserializing gives a new instance
 * rather than d.
 */
public final class s_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    /** INSTANCE */
    public static final s_2 d = new s_2();

    private final List<Object> empty = CollectionsKt.emptyList();

    private s_2() {
    }

    @Override
    public Object get(int index) {
        return empty.get(index);
    }

    @Override
    public int size() {
        return empty.size();
    }
}
