// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform under its obfuscated name: nothing is drawn.
package k1;

/**
 * These defaults do nothing; Compose's draw scope transforms the canvas.
 */
public interface p_2 {
    /** scale(scaleX, scaleY). */
    default void a(float scaleX, float scaleY) {
    }

    /** rotate(degrees). */
    default void b(float degrees) {
    }

    /** translate(left, top). */
    default void i(float left, float top) {
    }
}
