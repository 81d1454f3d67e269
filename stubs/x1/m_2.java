// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass under its obfuscated name.
package x1;

public enum m_2 {
    Initial,
    Main,
    Final
}
