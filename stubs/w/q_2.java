// Stand-in for androidx.compose.foundation.lazy.LazyListState under its obfuscated name: the first visible item.
package w;

import java.util.ArrayList;
import java.util.List;

public final class q_2 {
    /** scrollPosition: first visible index and its offset. */
    public final n1.a_2 e = new n1.a_2();
    /** The scrollable state; nothing scrolls by a finger here, so no scroll is ever in progress. */
    public final Scroll i = new Scroll();

    q_2() {
    }

    /** requestScrollToItem(index): the list starts at that item from the next pass on. */
    public static void i(q_2 state, int index) {
        state.e.b.i(index);
        state.e.c.i(0);
    }

    /** layoutInfo: nothing is measured, so no item is known to be visible. */
    public Layout g() {
        // Always empty with a total of 0, while LazyListState reports the visible items it
        // measured.
        return new Layout(new ArrayList<>(), 0);
    }

    /** ScrollableState.isScrollInProgress as b(). */
    public static final class Scroll {
        Scroll() {
        }

        public boolean b() {
            return false;
        }
    }

    /** LazyListLayoutInfo: k = visibleItemsInfo, n = totalItemsCount. */
    public static final class Layout {
        public final List<m_2> k;
        public final int n;

        Layout(List<m_2> k, int n) {
            this.k = k;
            this.n = n;
        }
    }
}
