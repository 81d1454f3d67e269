// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey under its obfuscated name: a named key.
package l2;

public final class z_2 {
    public final String name;

    /**
     * No merge policy is kept.
     */
    z_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
