// Stand-in for a Compose foundation text-field CompositionLocal under a readable alias (app.actions.TextFieldLocals).
package app.actions;

public final class TextFieldLocals {
    /** The local; null unless a provider gives a value. */
    public static final app.runtime.DynamicLocal local = new app.runtime.DynamicLocal((kotlin.jvm.functions.Function0<Object>) () -> null);

    private TextFieldLocals() {
    }
}
