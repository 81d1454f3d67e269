// Stand-in for androidx.compose.ui.text.input.KeyboardCapitalization.toString-impl under a readable name (app.input).
package app.input;

public final class KeyboardCapitalization {
    private KeyboardCapitalization() {
    }

    /** The name of a KeyboardCapitalization value, as Compose prints it. */
    public static String name(int value) {
        switch (value) {
            case -1: return "Unspecified";
            case 0: return "None";
            case 1: return "Characters";
            case 2: return "Words";
            case 3: return "Sentences";
            default: return "Invalid";
        }
    }
}
