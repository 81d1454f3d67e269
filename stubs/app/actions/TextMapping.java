// Stand-in for androidx.compose.ui.text.input.OffsetMapping under a readable name (app.actions.TextMapping); only passed on.
package app.actions;

public final class TextMapping {
}
