// Stand-in for androidx.compose.ui.graphics.Path (AndroidPath) under a readable alias (k1.PathBuilder): an android Path.
package k1;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathBuilder {
    public final Path path = new Path();

    PathBuilder() {
    }

    /** addRoundRect(roundRect): the four corners' packed x/y radii, clockwise from top left. */
    public static void addRoundRect(PathBuilder builder, j1.d_2 rect) {
        long[] corners = {rect.e, rect.f, rect.g, rect.h};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        builder.path.addRoundRect(new RectF(rect.a, rect.b, rect.c, rect.d), radii, Path.Direction.CCW);
    }
}
