// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under a readable alias (z.ShapeDefaults).
package z;

public final class ShapeDefaults {
    /** CircleShape. */
    public static final d_2 ROUND = e_2.a;

    private ShapeDefaults() {
    }
}
