// Stand-in for the TextUnit throw helper of androidx.compose.ui.unit under its obfuscated name.
package a3;

public final class i_2 {
    private i_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
