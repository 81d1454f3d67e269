// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under a readable alias (l2.SemanticsProps): the boolean setter called.
package l2;

public final class SemanticsProps {
    static final z_2 SELECTED = new z_2("Selected");

    private SemanticsProps() {
    }

    /** selected = value (the boolean flag a semantics block sets). */
    public static void setFlag(SemanticsReceiver receiver, boolean value) {
        receiver.a(SELECTED, value);
    }
}
