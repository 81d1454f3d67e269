// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under its obfuscated name.
package s2;

public interface i_2 {
}
