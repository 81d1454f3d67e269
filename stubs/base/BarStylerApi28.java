// Stand-in for androidx.activity.EdgeToEdge's API 28 implementation under a readable name (not served).
package base;

import android.view.Window;
import android.view.WindowManager;

public class BarStylerApi28 extends BarStyler {
    /** Content may reach into the cutout on the short edges. */
    @Override
    public void adjustCutout(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
