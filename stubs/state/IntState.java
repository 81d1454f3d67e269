// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl under a readable alias (twin: p0.z0_2).
package state;

public final class IntState extends p0.z0_2 {
    public IntState(int value) {
        super(value);
    }

    /** setIntValue. */
    public void set(int value) {
        i(value);
    }
}
