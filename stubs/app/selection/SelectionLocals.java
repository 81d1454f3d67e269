// Stand-in for androidx.compose.foundation.text.selection.SelectionRegistrarKt under a readable alias (app.selection.SelectionLocals).
package app.selection;

public final class SelectionLocals {
    /** LocalSelectionRegistrar: null unless a SelectionContainer provides one. */
    public static final app.runtime.CompositionLocal local =
            new app.runtime.CompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> null);

    private SelectionLocals() {
    }
}
