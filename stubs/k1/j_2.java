// Stand-in for androidx.compose.ui.graphics AndroidPath_androidKt under its obfuscated name.
package k1;

import android.graphics.Path;

public final class j_2 {
    private j_2() {
    }

    /** Path(). */
    public static h_2 a() {
        return new h_2(new Path());
    }

    /** Direction.toPlatformPathDirection(). */
    public static Path.Direction b(f0_2 direction) {
        return direction == f0_2.Clockwise ? Path.Direction.CW : Path.Direction.CCW;
    }
}
