// Stand-in for androidx.activity.SystemBarStyle under a readable name (not served).
package base;

import android.graphics.Color;

/** The default style: transparent bars over light and dark content alike. */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;

    public BarStyle() {
        this.lightScrim = Color.TRANSPARENT;
        this.darkScrim = Color.TRANSPARENT;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
