// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under a readable alias (app.font.TextDefaults); only compared.
package app.font;

public final class TextDefaults {
}
