// Stand-in for the Compose runtime's context key (MonotonicFrameClock.Key) under a readable alias (app.scheduling.DispatcherKeys).
package app.scheduling;

public final class DispatcherKeys {
    public static final app.context.ContextKey<?> key = new app.context.ContextKey<>();

    private DispatcherKeys() {
    }
}
