// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform under a readable name (app.actions.DrawTransform).
package app.actions;

public final class DrawTransform {
    /** The DrawContext this transform works on. */
    public final Object drawContext;

    public DrawTransform(app.saveable.DrawContext drawContext) {
        this.drawContext = drawContext;
    }

    /** scale(scaleX, scaleY, pivot): pivot x in the high 32 bits, y in the low, as float bits. */
    public void scale(float scaleX, float scaleY, long pivot) {
        ((app.saveable.DrawContext) drawContext).getCanvas().canvas.scale(scaleX, scaleY,
                Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
