// Stand-in for androidx.compose.ui.text.font.PlatformFontLoader under its obfuscated name.
package s2;

public interface a_2 {
    /** loadBlocking(font): the platform typeface, or null. */
    Object b(z_2 font);
}
