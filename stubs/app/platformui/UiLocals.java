// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under a readable alias (app.platformui.UiLocals): LocalLayoutDirection.
package app.platformui;

/**
 * Compose's default throws when nothing is provided, rather than giving Ltr.
 */
public final class UiLocals {
    /** LocalLayoutDirection: left-to-right unless a provider gives another. */
    public static final app.runtime.CompositionLocal layoutDirection =
            new app.runtime.CompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> app.unit.LayoutDirection.Ltr);

    private UiLocals() {
    }
}
