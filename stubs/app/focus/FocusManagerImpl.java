// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl under a readable name (app.focus.FocusManagerImpl).
package app.focus;

/** The host view keeps no focus between nodes, so focus has nowhere to move. */
public final class FocusManagerImpl implements FocusManager {
    FocusManagerImpl() {
    }

    /** moveFocus(direction, force): false, no node takes focus here. */
    public boolean moveFocus(int direction, boolean force) {
        return false;
    }
}
