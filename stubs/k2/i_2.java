// Stand-in for androidx.compose.ui.scrollcapture.ScrollCaptureCandidate under its obfuscated name.
package k2;

public final class i_2 {
    public final l2.r_2 node;
    public final int depth;
    public final Object viewportBoundsInWindow;
    public final b2.t_2 coordinates;

    public i_2(l2.r_2 node, int depth, Object viewportBoundsInWindow, b2.t_2 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
}
