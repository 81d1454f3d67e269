// Stand-in for kotlin.collections.EmptyList under a renamed name (containers.EmptyItems): hands on the served empty list.
package containers;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
