// Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponderNode under its obfuscated name.
package y;

public final class h_2 {
    /** The responder that scrolls. */
    public q.i_2 r;

    /** localRectOf(node, coordinates, rect): nothing is laid out here, so no rectangle is known (null). */
    public static j1.c_2 I0(h_2 node, d2.g1_2 coordinates, d2.h0_2 rectProvider) {
        return null;
    }
}
