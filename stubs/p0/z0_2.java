// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl under its obfuscated name.
package p0;

/** Holds one int; a changed value asks the hosts for a new pass. */
public class z0_2 {
    /**
     * A plain field rather than a snapshot record as in Compose's SnapshotMutableIntStateImpl, so
     * no snapshot isolates a write: every reader sees a new value at once.
     */
    private int value;

    public z0_2(int value) {
        this.value = value;
    }

    /** getIntValue. */
    public final int h() {
        return value;
    }

    /** setIntValue. */
    public final void i(int value) {
        if (this.value != value) {
            this.value = value;
            ui.ComposeHostView.stateChanged();
        }
    }
}
