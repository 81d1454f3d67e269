// Stand-in for kotlin.jvm.internal's iterator over a list under a readable alias (app.jvm.EntriesIterator): hands on to the list's iterator.
package app.jvm;

import java.util.Iterator;
import java.util.List;

public final class EntriesIterator implements Iterator<Object> {
    private final Iterator<?> it;

    public EntriesIterator(List<?> list) {
        this.it = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }
}
