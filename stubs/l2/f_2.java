// Stand-in for androidx.compose.ui.semantics.CustomAccessibilityAction under its obfuscated name: a label and its action.
package l2;

public final class f_2 {
    public final String a;
    public final Object b;

    public f_2(String label, Object action) {
        this.a = label;
        this.b = action;
    }

    @Override
    public String toString() {
        return "CustomAccessibilityAction(" + a + ")";
    }
}
