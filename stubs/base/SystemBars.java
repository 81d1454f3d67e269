// Stand-in for androidx.activity.EdgeToEdge's scrim constants under a readable name (not served).
package base;

import android.graphics.Color;

public final class SystemBars {
    /** DefaultLightScrim: the scrim drawn behind light bars where contrast must be kept. */
    public static final int defaultScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);

    private SystemBars() {
    }
}
