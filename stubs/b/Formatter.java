// Stand-in for R8-outlined Kotlin data-class helpers under a renamed name (b.Formatter): toString concatenation, computed for real.
package b;

public final class Formatter {
    private Formatter() {
    }

    /** prefix + value */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** The end of withTransform: restores the canvas and puts the saved size back. */
    public static void restore(app.saveable.DrawContext context, long savedSize) {
        context.getCanvas().restore();
        context.setSize(savedSize);
    }
}
