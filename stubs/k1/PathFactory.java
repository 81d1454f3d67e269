// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt under a readable alias (k1.PathFactory).
package k1;

public final class PathFactory {
    private PathFactory() {
    }

    /** Path(): a new empty path. */
    public static PathBuilder create() {
        return new PathBuilder();
    }
}
