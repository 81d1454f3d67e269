// Stand-in for androidx.activity.EdgeToEdge's API 29 implementation under a readable name (not served).
package base;

import android.view.View;
import android.view.Window;

public class BarStylerApi29 extends BarStylerApi28 {
    /** The system may no longer add its own contrast scrim over the transparent bars. */
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        // Always false here, while the library enforces navigation contrast for an automatic
        // navigation style.
        window.setNavigationBarContrastEnforced(false);
    }
}
