/*
 * Adds count entries to a lazy column scope as one interval whose content is a LabelItemContent
 * built from spacing and itemContent, wrapped in an x0.e_2 with a fixed key. A count of zero adds
 * nothing, and a negative count is passed to t.b_2.a with the message shown.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LazyItemsBuilder implements b6.c_2 {
    public final int count;
    public final float spacing;
    public final b6.c_2 itemContent;

    public LazyItemsBuilder(int count, float spacing, b6.c_2 itemContent) {
        this.count = count;
        this.spacing = spacing;
        this.itemContent = itemContent;
    }

    @Override
    public final Object h(Object rawScope) {
        w.f_2 listScope = (w.f_2) rawScope;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        LabelItemContent labelItemContent = new LabelItemContent(spacing, itemContent);
        x0.e_2 composable = new x0.e_2(-1248527310, true, labelItemContent);
        a7.i_2 intervals = listScope.a;
        q0.k0_2 interval = new q0.k0_2(w.n_2.d, composable);
        intervals.getClass();
        int count = this.count;
        if (count < 0) {
            t.b_2.a("size should be >=0");
        }
        if (count != 0) {
            // The interval starts at the running total intervals.b_3, which then grows by count: a
            // total of 5 and a count of 3 give an interval starting at 5 and a new total of 8.
            x.j_2 entry = new x.j_2(intervals.b_3, count, interval);
            intervals.b_3 += count;
            ((r0.b_2) intervals.c).b(entry);
        }
        return o5.m_2.a;
    }
}
