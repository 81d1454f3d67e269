// Stand-in for androidx.activity.compose's default content layout params under a readable name (not served).
package content;

import android.view.ViewGroup;

public final class ContentLayout {
    /** androidx.activity.compose adds its compose view with wrap-content params. */
    public static final ViewGroup.LayoutParams defaultParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentLayout() {
    }
}
