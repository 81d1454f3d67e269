// Stand-in for kotlin.collections.EmptyList under a renamed name (collect.EmptyItems): hands on the served empty list.
package collect;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List LIST = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
