// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under a readable alias (shapes.Shapes).
package shapes;

public final class Shapes {
    /** CircleShape: the same object as z.e_2.a. */
    public static final z.d_2 circle = z.e_2.a;

    private Shapes() {
    }
}
