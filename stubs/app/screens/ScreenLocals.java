// Stand-in for a Compose CompositionLocal of the screens under a readable alias (app.screens.ScreenLocals).
package app.screens;

public final class ScreenLocals {
    /** The local; null unless a provider gives a value. */
    public static final app.runtime.CompositionLocal local = new app.runtime.CompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> null);

    private ScreenLocals() {
    }
}
