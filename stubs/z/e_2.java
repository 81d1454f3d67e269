// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its obfuscated name.
package z;

public final class e_2 {
    /** CircleShape: 50 percent corners. */
    public static final d_2 a = new d_2(50.0F, true);

    private e_2() {
    }

    /** CircleShape, read through its getter. */
    public static d_2 a() {
        return a;
    }

    /** RoundedCornerShape(size in dp). */
    public static d_2 b(float size) {
        return new d_2(size, false);
    }
}
