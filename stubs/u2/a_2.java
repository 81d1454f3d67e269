// Stand-in for androidx.compose.ui.text.internal InlineClassHelper under its obfuscated name: throws IllegalArgumentException.
package u2;

public final class a_2 {
    private a_2() {
    }

    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }
}
