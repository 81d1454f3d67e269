// Stand-in for androidx.compose.foundation.layout's Arrangement.Horizontal under its obfuscated name; R8 put the
// BoxScope instance (align) and WindowInsetsHolder.current under the same name.
package u;

import android.view.View;

public class o_2 {
    /** The scope instance whose e(alignment) is align(). */
    public static final o_2 b = new o_2("BoxScope");

    public final String name;

    o_2(String name) {
        this.name = name;
    }

    /** WindowInsetsHolder.current(): one holder per host view, kept in u1_2.w. */
    public static u1_2 f(p0.p_2 composer) {
        // The key is the running host, not Compose's LocalView; outside a pass the key is null,
        // which WeakHashMap accepts as one shared entry.
        View view = ui.ComposeHostView.composing();
        synchronized (u1_2.w) {
            u1_2 holder = (u1_2) u1_2.w.get(view);
            if (holder == null) {
                holder = new u1_2();
                u1_2.w.put(view, holder);
            }
            return holder;
        }
    }

    /** align(alignment): an element that keeps the alignment. */
    public d1.q_2 e(d1.e_2 alignment) {
        return new Align(alignment);
    }

    @Override
    public String toString() {
        return name;
    }

    /** The align modifier element. */
    static final class Align implements d1.q_2 {
        final d1.e_2 alignment;

        Align(d1.e_2 alignment) {
            this.alignment = alignment;
        }

        @Override
        public String toString() {
            return "align(" + alignment + ")";
        }
    }
}
