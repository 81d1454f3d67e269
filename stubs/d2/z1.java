// Stand-in for androidx.compose.ui.node.DepthSortedSet under its (short) obfuscated name: the served TreeSet.
package d2;

import java.util.Comparator;
import java.util.TreeSet;

public final class z1 extends TreeSet<i0_2> {
    public z1(Comparator<i0_2> comparator) {
        super(comparator);
    }
}
