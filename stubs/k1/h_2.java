// Stand-in for androidx.compose.ui.graphics.AndroidPath under its obfuscated name: an android Path.
package k1;

import android.graphics.Path;
import android.graphics.RectF;

public final class h_2 {
    public final Path a;
    public RectF b;

    h_2(Path path) {
        this.a = path;
    }

    /** lineTo. */
    public void d(float x, float y) {
        a.lineTo(x, y);
    }

    /** moveTo. */
    public void e(float x, float y) {
        a.moveTo(x, y);
    }

    /** op(path1, path2, operation): 0 Difference, 1 Intersect, 2 Union, 3 Xor, 4 ReverseDifference. */
    public boolean f(h_2 first, h_2 second, int operation) {
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE : operation == 1 ? Path.Op.INTERSECT
                : operation == 3 ? Path.Op.XOR : operation == 4 ? Path.Op.REVERSE_DIFFERENCE : Path.Op.UNION;
        return a.op(first.a, second.a, op);
    }
}
