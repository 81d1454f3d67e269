// Stand-in for R8-merged library helpers under their obfuscated name (not served): the view-tree parent step of androidx.core, LazyColumn.
package r3;

import android.view.View;
import android.view.ViewParent;

public final class a_2 {
    /** How many items on each side of the scroll position a person sees. */
    private static final int SEEN_AROUND = 2;

    private a_2() {
    }

    /** The view's parent, for walking up the view tree. */
    public static ViewParent d(View view) {
        return view.getParent();
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, horizontalAlignment, flingBehavior,
     * userScrollEnabled, overscroll, content): content adds its intervals to the list scope, then the items
     * a person would see are composed in order. Nothing is measured, so those are taken as the item at the
     * scroll position and the two on each side of it: what a list five rows high shows (the time wheels,
     * whose padding shows two rows above the chosen one).
     */
    public static void a(d1.q_2 modifier, w.q_2 state, u.g1_2 contentPadding, Object reverseLayout,
            d1.g_2 horizontalAlignment, r.h_2 flingBehavior, boolean userScrollEnabled, Object overscroll,
            b6.c_2 content, p0.p_2 composer, int changed) {
        // contentPadding, reverseLayout, horizontalAlignment, flingBehavior, userScrollEnabled and
        // overscroll are all ignored here, where Compose's LazyColumn applies them.
        a7.i_2 intervals = new a7.i_2();
        intervals.c = new r0.b_2(new Object[16]);
        content.h(new w.f_2(intervals));
        r0.b_2 vector = (r0.b_2) intervals.c;
        ui.ComposeHostView.emit(composer, modifier, null, () -> {
            w.c_2 itemScope = new w.c_2();
            for (int n = 0; n < vector.f; n++) {
                x.j_2 interval = (x.j_2) vector.d[n];
                b6.g_2 itemContent = (b6.g_2) ((q0.k0_2) interval.value).e;
                // Take a scroll position of 7 and an interval starting at index 5 with 10 items.
                // Then first = max(0, 7 − 2 − 5) = 0 and end = min(10, 7 + 2 + 1 − 5) = 5, so
                // items 5 to 9 are composed whatever the height. LazyColumn instead composes what
                // measuring shows will fit.
                int first = Math.max(0, state.e.b.h() - SEEN_AROUND - interval.startIndex);
                int end = Math.min(interval.size, state.e.b.h() + SEEN_AROUND + 1 - interval.startIndex);
                for (int i = first; i < end; i++) {
                    // One group an item, keyed by its index, so what an item remembers stays its own.
                    composer.T(interval.startIndex + i, -1142000683, null, 0);
                    itemContent.l(itemScope, i, composer, 0);
                    composer.q(false);
                }
            }
        });
    }
}
