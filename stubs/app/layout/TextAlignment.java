// Stand-in for androidx.compose.ui.layout.HorizontalAlignmentLine under a readable alias (app.layout.TextAlignment).
package app.layout;

public final class TextAlignment {
    public final String name;

    TextAlignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
