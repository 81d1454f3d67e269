// Stand-in for androidx.compose.runtime.snapshots.Snapshot under a readable alias (app.snapshot.Snapshot).
package app.snapshot;

/** The stand-in keeps one global state (no snapshots), so no Snapshot is ever current. */
public final class Snapshot {
    private Snapshot() {
    }

    /** readObserver: none. */
    public app.functions.Callback takeNestedSnapshot() {
        return null;
    }
}
