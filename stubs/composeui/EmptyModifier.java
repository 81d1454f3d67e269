// Stand-in for androidx.compose.ui.Modifier.Companion under a readable alias (composeui.EmptyModifier): the empty modifier.
package composeui;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    /** The empty modifier adds nothing: then(other) is other. */
    @Override
    public d1.q_2 e(d1.q_2 other) {
        // Null gives this, whereas the library's then rejects null.
        return other == null ? this : other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
