// Stand-in for androidx.compose.ui.text.style.ResolvedTextDirection under its obfuscated name.
package z2;

public enum j_2 {
    Ltr,
    Rtl
}
