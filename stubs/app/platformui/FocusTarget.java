// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under a readable name (app.platformui.FocusTarget).
package app.platformui;

/**
 * Unlike SoftwareKeyboardController, no show or hide is declared.
 */
public interface FocusTarget {
}
