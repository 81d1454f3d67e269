// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext under a readable name (app.saveable.DrawContext).
package app.saveable;

/** The canvas, size and transform of a draw pass (the stand-in runs no draw pass, so none is made here). */
public final class DrawContext {
    /** The DrawTransform that works on this context. */
    public final Object transform;
    private final Canvas canvas;
    private long size;

    public DrawContext(android.graphics.Canvas canvas, long size) {
        this.canvas = new Canvas(canvas);
        this.size = size;
        this.transform = new app.actions.DrawTransform(this);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** The android canvas: save, restore, clip. */
    public static final class Canvas {
        public final android.graphics.Canvas canvas;

        Canvas(android.graphics.Canvas canvas) {
            this.canvas = canvas;
        }

        public void save() {
            canvas.save();
        }

        public void restore() {
            canvas.restore();
        }

        public void clipPath(k1.PathBuilder path) {
            canvas.clipPath(path.path);
        }
    }
}
