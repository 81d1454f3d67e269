// Stand-in for androidx.compose.runtime.collection.MutableVector under its obfuscated name.
package r0;

import java.util.Arrays;
import java.util.List;

/** An array that grows: d holds the content, f the size. */
public final class b_2 {
    public Object[] d;
    public int f;

    public b_2(Object[] content) {
        this.d = content;
    }

    private void room(int size) {
        if (size > d.length) {
            d = Arrays.copyOf(d, Math.max(size, d.length * 2));
        }
    }

    /** add(element). */
    public void b(Object element) {
        room(f + 1);
        d[f++] = element;
    }

    /** addAll(index, elements). */
    public void c(int index, List<?> elements) {
        int n = elements.size();
        if (n == 0) {
            return;
        }
        room(f + n);
        System.arraycopy(d, index, d, index + n, f - index);
        for (int k = 0; k < n; k++) {
            d[index + k] = elements.get(k);
        }
        f += n;
    }

    /** removeAt(index). */
    public Object k(int index) {
        Object old = d[index];
        if (index != f - 1) {
            System.arraycopy(d, index + 1, d, index, f - index - 1);
        }
        d[--f] = null;
        return old;
    }

    /** remove(element): drops its first occurrence; false when absent. */
    public boolean j(Object element) {
        for (int i = 0; i < f; i++) {
            if (java.util.Objects.equals(d[i], element)) {
                System.arraycopy(d, i + 1, d, i, f - i - 1);
                d[--f] = null;
                return true;
            }
        }
        return false;
    }
}
