// Stand-in for androidx.compose.ui.unit.LayoutDirection under its obfuscated name.
package a3;

public enum m_2 {
    Ltr,
    Rtl
}
