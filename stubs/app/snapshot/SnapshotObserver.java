// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver under a readable alias (app.snapshot.SnapshotObserver).
package app.snapshot;

/** Observes state reads; the stand-in has no snapshots, so starting it only marks it started. */
public final class SnapshotObserver {
    public final kotlin.jvm.functions.Function1<?, ?> onChangedExecutor;
    private boolean started;

    public SnapshotObserver(kotlin.jvm.functions.Function1<?, ?> onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    public void start() {
        started = true;
    }
}
