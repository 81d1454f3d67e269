// Stand-in for androidx.compose.runtime.snapshots.Snapshot.Companion under a readable alias (app.snapshot.Snapshots).
package app.snapshot;

/** No snapshots are taken: the current one is always null, and entering or leaving one changes nothing. */
public final class Snapshots {
    private Snapshots() {
    }

    public static Snapshot current() {
        return null;
    }

    /** makeCurrentNonObservable(snapshot): answers the snapshot that was current before. */
    public static Snapshot push(Snapshot snapshot) {
        return null;
    }

    /** restoreNonObservable(snapshot, previous, readObserver). */
    public static void pop(Snapshot snapshot, Snapshot previous, app.functions.Callback readObserver) {
    }
}
