// Stand-in for androidx.compose.ui.semantics.Role under its obfuscated name: a boxed role number.
package l2;

public final class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && ((j_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        String[] names = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};
        // Unlisted numbers print as Role(n) here; Compose prints Unknown.
        return a >= 0 && a < names.length ? names[a] : "Role(" + a + ")";
    }
}
