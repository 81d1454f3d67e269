// Stand-in for androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds under its obfuscated name.
package l2;

public final class s_2 {
    public final r_2 a;

    public s_2(r_2 node) {
        this.a = node;
    }
}
