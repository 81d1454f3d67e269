// Stand-in for androidx.compose.ui.focus.FocusManager under a readable name (app.focus.FocusManager).
package app.focus;

public interface FocusManager {
}
