// Stand-in for androidx.compose.ui.platform.DelegatingSoftwareKeyboardController under a readable name (app.platformui).
package app.platformui;

/** The host view shows no soft keyboard (text comes in through ComposeHostView.type), so there is none to hide. */
public final class FocusRequesterImpl implements FocusTarget {
    FocusRequesterImpl() {
    }

    /** hide(). */
    public void dismiss() {
    }
}
