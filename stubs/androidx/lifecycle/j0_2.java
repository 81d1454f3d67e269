// Stand-in for androidx.lifecycle ViewTreeLifecycleOwner / ViewTreeViewModelStoreOwner getters under their obfuscated name (not served).
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import com.elmerex.app.R;

public final class j0_2 {
    private j0_2() {
    }

    /** ViewTreeLifecycleOwner.get(view): the nearest owner tag up the view tree, or null. */
    public static t_2 d(View view) {
        Object owner = find(view, R.id.view_tree_lifecycle_owner);
        return owner instanceof t_2 ? (t_2) owner : null;
    }

    /** ViewTreeViewModelStoreOwner.get(view): the nearest owner tag up the view tree, or null. */
    public static Object e(View view) {
        return find(view, R.id.view_tree_view_model_store_owner);
    }

    static Object find(View view, int key) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(key);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
