// Stand-in for androidx.compose.ui.text.font.FontFamily under its obfuscated name.
package s2;

public abstract class j_2 {
}
