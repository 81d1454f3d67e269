// Stand-in for androidx.compose.runtime.snapshots.Snapshot.Companion under its obfuscated name.
package b1;

/** Without snapshots there is no current one to enter or leave, and no read observer to suspend. */
public final class w_2 {
    private w_2() {
    }

    /** currentThreadSnapshot: none. */
    public static h_2 e() {
        return null;
    }

    /** makeCurrentNonObservable(snapshot): the same (absent) snapshot. */
    public static h_2 h(h_2 snapshot) {
        return snapshot;
    }

    /** restoreNonObservable(previous, nonObservable, observer): nothing was changed, nothing to restore. */
    public static void k(h_2 previous, h_2 nonObservable, kotlin.jvm.functions.Function1<Object, kotlin.Unit> observer) {
    }
}
