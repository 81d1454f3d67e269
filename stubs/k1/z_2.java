// Stand-in for the graphics throw helper of androidx.compose.ui.graphics under its obfuscated name.
package k1;

public final class z_2 {
    private z_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
