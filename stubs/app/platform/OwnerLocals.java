// Stand-in for androidx.lifecycle.compose LocalLifecycleOwner under a readable alias (app.platform.OwnerLocals).
package app.platform;

/**
 * Compose's LocalLifecycleOwner throws when it is not provided, rather than giving null.
 */
public final class OwnerLocals {
    /** LocalLifecycleOwner: null unless the host provides one. */
    public static final app.runtime.DynamicLocal local = new app.runtime.DynamicLocal((kotlin.jvm.functions.Function0<Object>) () -> null);

    private OwnerLocals() {
    }
}
