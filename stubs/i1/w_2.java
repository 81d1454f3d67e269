// Stand-in for androidx.compose.ui.focus.FocusState under its obfuscated name.
package i1;

public interface w_2 {
    /** isFocused. */
    boolean a();
}
