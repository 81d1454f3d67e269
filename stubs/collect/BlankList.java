// Stand-in for kotlin.collections.EmptyList under a renamed name (collect.BlankList): hands on the served empty list.
package collect;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BlankList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private BlankList() {
    }
}
