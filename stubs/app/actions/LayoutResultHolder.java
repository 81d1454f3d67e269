// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy under a readable name (app.actions.LayoutResultHolder).
package app.actions;

public final class LayoutResultHolder {
    public final app.textlayout.TextLayoutResult layout;
    /**
     * Compose sets these coordinates after construction; here they are fixed when the holder is
     * made.
     */
    public final app.layout.LayoutCoordinates coordinates;

    public LayoutResultHolder(app.textlayout.TextLayoutResult layout, app.layout.LayoutCoordinates coordinates) {
        this.layout = layout;
        this.coordinates = coordinates;
    }
}
