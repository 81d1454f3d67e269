// Stand-in for kotlin.jvm.internal.ArrayIterator under its obfuscated name: iterates the entries of an enum through the served iterator.
package c6;

import java.util.Iterator;

public final class b_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public b_2(v5.b_2<?> entries) {
        this.iterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(entries.toArray());
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
