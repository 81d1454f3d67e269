// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColorsKt under a readable alias (app.selection.LocalLayoutSize).
package app.selection;

public final class LocalLayoutSize {
    /** DefaultTextSelectionColors: the library's handle colour 0xFF4286F4. */
    public static final ColorSpec defaultValue = new ColorSpec(k1.w_2.d(0xFF4286F4L));

    /** LocalTextSelectionColors: defaultValue unless a provider gives another. */
    public static final app.runtime.CompositionLocal local =
            new app.runtime.CompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> defaultValue);

    private LocalLayoutSize() {
    }
}
