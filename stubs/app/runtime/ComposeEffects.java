// Stand-in for the Compose runtime state factories under a readable alias in app.runtime: hands on to p0.q_2.
package app.runtime;

public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** derivedStateOf(calculation). */
    @SuppressWarnings("unchecked")
    public static <T> DerivedState<T> derived(Object calculation) {
        return (DerivedState<T>) (DerivedState<?>) p0.q_2.n(calculation);
    }

    /** rememberUpdatedState(value): a remembered state that takes value on every pass. */
    @SuppressWarnings("unchecked")
    public static <T> StateHolder<T> mutableStateOf(T value, Composer composer) {
        return (StateHolder<T>) p0.q_2.w(value, composer);
    }
}
