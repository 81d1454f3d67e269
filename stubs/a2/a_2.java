// Stand-in for androidx.compose.ui.internal InlineClassHelper under its obfuscated name: throws IllegalStateException.
package a2;

public final class a_2 {
    private a_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
