// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under its obfuscated name.
package b2;

public interface t_2 {
    /** parentLayoutCoordinates. */
    t_2 o();

    /** isAttached. */
    boolean N();

    /** size (IntSize: width high, height low). */
    long S();

    /** localToRoot(offset). */
    long U(long offset);

    /** localPositionOf(source, offset). */
    long d0(t_2 source, long offset);
}
