// Stand-in for androidx.compose.ui.semantics.AccessibilityAction under its obfuscated name: a label and its action.
package l2;

public final class a_2 {
    public final String a;
    /** The action: a Function0 for clicks, a Function1 for set-progress or set-text. */
    public final Object b;

    /**
     * Identity equality here; Compose compares label and action.
     */
    public a_2(String label, Object action) {
        this.a = label;
        this.b = action;
    }

    @Override
    public String toString() {
        return "AccessibilityAction(" + a + ")";
    }
}
