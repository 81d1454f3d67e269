// Stand-in for kotlin.collections.EmptyList under a renamed name (app.collections.EmptyList): hands on the served empty list.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
