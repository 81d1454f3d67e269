// Stand-in for a Compose CompositionLocal of the screens (false by default, like LocalInspectionMode) under a readable alias (app.screens.LampLocals).
package app.screens;

public final class LampLocals {
    /** The local; false unless a provider gives another value. */
    public static final app.runtime.DynamicLocal local = new app.runtime.DynamicLocal((kotlin.jvm.functions.Function0<Object>) () -> Boolean.FALSE);

    private LampLocals() {
    }
}
