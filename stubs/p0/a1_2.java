// Stand-in for androidx.compose.runtime.SnapshotMutableLongStateImpl under its obfuscated name.
package p0;

/** Holds one long in its record e; h(long) sets it, and a changed value asks the hosts for a new pass. */
public final class a1_2 {
    public final j2_2 e;

    public a1_2(long value) {
        this.e = new j2_2(value);
    }

    /** setLongValue. */
    public final void h(long value) {
        if (e.c != value) {
            e.c = value;
            ui.ComposeHostView.stateChanged();
        }
    }
}
