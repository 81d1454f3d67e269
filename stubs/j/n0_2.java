// Stand-in for androidx.collection.MutableScatterSet under its obfuscated name (not served).
package j;

import java.util.HashSet;

public final class n0_2 {
    private final HashSet<Object> set = new HashSet<>();

    /** add(element): true when the element was not there yet. */
    public boolean a(Object element) {
        return set.add(element);
    }
}
