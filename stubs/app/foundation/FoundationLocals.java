// Stand-in for a Compose foundation CompositionLocal under a readable alias (app.foundation.FoundationLocals).
package app.foundation;

public final class FoundationLocals {
    /** The local; LayoutInfoDefault.instance unless a provider gives another. */
    public static final app.runtime.CompositionLocal local = new app.runtime.CompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> LayoutInfoDefault.instance);

    private FoundationLocals() {
    }
}
