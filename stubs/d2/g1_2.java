// Stand-in for androidx.compose.ui.node.NodeCoordinator under its obfuscated name.
package d2;

/** The stand-in measures and places nothing, so no coordinator is made; the members only give types. */
public abstract class g1_2 {
    /** tail: the last modifier node of this coordinator. */
    public d1.p_2 U;

    /** localToRoot(offset). */
    public abstract long U(long offset);

    /** tail node (getTail). */
    public abstract d1.p_2 V0();
}
