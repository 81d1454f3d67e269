// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt under its obfuscated name.
package b1;

public final class q_2 {
    private q_2() {
    }

    /** readable(record, state): with no snapshots the state's one record is the readable one. */
    public static Object t(Object record, Object state) {
        return record;
    }
}
