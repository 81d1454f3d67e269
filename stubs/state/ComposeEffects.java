// Stand-in for the Compose runtime state factories under a readable alias: hands on to p0.q_2.
package state;

public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** mutableStateOf(value). */
    public static <T> SnapshotHolder<T> stateOf(T value) {
        return p0.q_2.s(value);
    }
}
