// Stand-in for kotlin.collections.EmptyList under a renamed name (collections.EmptyList): hands on the served empty list.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
