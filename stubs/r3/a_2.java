// Stand-in for R8-merged library helpers under their obfuscated name (not served): the view-tree parent step of androidx.core.
package r3;

import android.view.View;
import android.view.ViewParent;

public final class a_2 {
    private a_2() {
    }

    /** The view's parent, for walking up the view tree. */
    public static ViewParent d(View view) {
        return view.getParent();
    }
}
