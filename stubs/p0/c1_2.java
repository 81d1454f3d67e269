// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under its obfuscated name.
package p0;

/** Holds one value; a write that the policy counts as a change asks the hosts for a new pass. */
public class c1_2<T> implements t0_2<T>, w_2, state.SnapshotHolder<T>, app.runtime.StateHolder<T> {
    private T value;
    private final e_2 policy;

    public c1_2(T value, e_2 policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public final T getValue() {
        return value;
    }

    @Override
    public final void setValue(T value) {
        // structural policy: equals() decides; no other policy is made by the code.
        T old = this.value;
        // The value is written at once for every reader, unlike Compose, which writes into the
        // current snapshot's record.
        this.value = value;
        if (old == null ? value != null : !old.equals(value)) {
            ui.ComposeHostView.stateChanged();
        }
    }

    /** Takes value without asking for a pass (rememberUpdatedState). */
    final void setQuietly(T value) {
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void A(Object value) {
        setValue((T) value);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
