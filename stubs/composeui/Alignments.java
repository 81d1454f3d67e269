// Stand-in for androidx.compose.ui.Alignment.Companion under a readable alias (composeui.Alignments): the alignments called.
package composeui;

public final class Alignments {
    /** Start and CenterHorizontally. */
    public static final HorizontalAlignment start = new HorizontalAlignment(-1.0F);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0.0F);
    /** Top and CenterVertically. */
    public static final VerticalAlignment top = new VerticalAlignment(-1.0F);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0.0F);
    /** Center: the same object as d1.d_2.h. */
    public static final d1.e_2 center = d1.d_2.h;

    private Alignments() {
    }
}
