// Stand-in for androidx.compose.runtime.DerivedSnapshotState (derivedStateOf) under its obfuscated name.
package p0;

/** Works the value out on every read, so it always follows the states it reads. */
public final class c0_2<T> implements p2_2<T>, app.runtime.DerivedState<T> {
    private final Object calculation;

    c0_2(Object calculation) {
        this.calculation = calculation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T getValue() {
        // Compose caches it until a state it read changes.
        return (T) q_2.call0(calculation);
    }
}
