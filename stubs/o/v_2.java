// Stand-in for androidx.compose.ui.text.font's platform typeface adapter under an obfuscated name in this package.
package o;

/** Creates the typeface for a request the font-family resolver could not serve from its loaders. */
public interface v_2 {
    Object h(s2.b0_2 request);
}
