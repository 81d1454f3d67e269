// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner getter under a readable name (not served).
package util;

import android.view.View;
import android.view.ViewParent;

import com.elmerex.app.R;

public final class ViewTrees {
    private ViewTrees() {
    }

    /** ViewTreeSavedStateRegistryOwner.get(view): the nearest owner tag up the view tree, or null. */
    public static Object savedStateOwner(View view) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(R.id.view_tree_saved_state_registry_owner);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
