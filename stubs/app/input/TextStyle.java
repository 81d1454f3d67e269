// Stand-in for androidx.compose.ui.text.input.TextFieldValue under a readable alias (app.input.TextStyle): the field's text and cursor.
package app.input;

/**
 * Unlike TextFieldValue, no composition range is kept.
 */
public final class TextStyle {
    public final String text;
    public final app.textfield.SelectionRange selection;

    public TextStyle(String text, app.textfield.SelectionRange selection) {
        this.text = text;
        this.selection = selection;
    }
}
