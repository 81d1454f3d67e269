// Stand-in for kotlin.enums.EnumEntriesList under its obfuscated name (the served class is not public): an enum's entries as a list, handed on to the served enumEntries.
package p5;

import java.util.AbstractList;
import java.util.List;
import kotlin.enums.EnumEntriesKt;

public final class d_2<E extends Enum<E>> extends AbstractList<E> implements v5.b_2<E> {
    private final List<E> entries;

    /** The enum's values(); the enums' ALL fields are built with it. */
    public d_2(E[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
