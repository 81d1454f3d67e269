// Stand-in for androidx.compose.ui.semantics.SemanticsActions under its obfuscated name: the action keys called.
package l2;

public final class m_2 {
    public static final z_2 b = new z_2("OnClick");
    public static final z_2 e = new z_2("ScrollBy");
    public static final z_2 i = new z_2("SetProgress");
    public static final z_2 l = new z_2("SetTextSubstitution");
    public static final z_2 x = new z_2("CustomActions");

    private m_2() {
    }
}
