// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals (LocalContext) under a readable alias (app.platform.ContextLocals).
package app.platform;

/**
 * Compose's LocalContext throws when it is not provided, rather than giving null.
 */
public final class ContextLocals {
    /** LocalContext: null unless the host provides the context. */
    public static final app.runtime.DynamicLocal local = new app.runtime.DynamicLocal((kotlin.jvm.functions.Function0<Object>) () -> null);

    private ContextLocals() {
    }
}
