// Stand-in for a Compose value that wraps a Color under a readable name (app.graphics.ColorState).
package app.graphics;

public final class ColorState {
    /** The packed Color. */
    public final long color;

    public ColorState(long color) {
        this.color = color;
    }
}
