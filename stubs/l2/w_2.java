// Stand-in for a key of androidx.compose.ui.semantics.SemanticsProperties under the obfuscated name l2.w_2.
package l2;

public final class w_2 {
    public static final z_2 a = new z_2("Selected");

    private w_2() {
    }
}
