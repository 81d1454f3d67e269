// Stand-in for androidx.compose.ui.text.AnnotatedString under a readable alias (app.textlayout.TextMaterial): the text laid out.
package app.textlayout;

public final class TextMaterial {
    public final String text;

    public TextMaterial(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        // Only the text counts here; AnnotatedString also compares its style ranges.
        return o instanceof TextMaterial && ((TextMaterial) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
