// Stand-in for kotlin.enums.EnumEntriesList under a readable alias (app.enums.EnumEntriesList): hands on to the served EnumEntries.
package app.enums;

import java.util.AbstractList;

public final class EnumEntriesList<E extends Enum<E>> extends AbstractList<E> implements kotlin.enums.EnumEntries<E> {
    private final kotlin.enums.EnumEntries<E> entries;

    public EnumEntriesList(kotlin.enums.EnumEntries<E> entries) {
        this.entries = entries;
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
