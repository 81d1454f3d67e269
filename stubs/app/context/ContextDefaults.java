// Stand-in for the Compose runtime's fallback context element under a readable alias (app.context.ContextDefaults).
package app.context;

public final class ContextDefaults {
    /** What is used when the coroutine context has no element under DispatcherKeys.key. */
    public static final Object fallback = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private ContextDefaults() {
    }
}
