// Stand-in for androidx.compose.ui.semantics.SemanticsNode under its obfuscated name: config, coordinates and children.
package l2;

import java.util.ArrayList;
import java.util.List;

public final class r_2 {
    /** unmergedConfig. */
    public final a0_2.Config d;
    private final b2.t_2 coordinates;
    private final List<r_2> children = new ArrayList<>();

    public r_2(a0_2.Config config, b2.t_2 coordinates) {
        this.d = config;
        this.coordinates = coordinates;
    }

    /** findCoordinatorToGetBounds: the node's coordinates, or null when it has none. */
    public b2.t_2 d() {
        return coordinates;
    }

    /** getChildren(includeReplacedSemantics, includeFakeNodes). */
    public List<r_2> i(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        // Both flags are ignored; Compose filters the children by them.
        return children;
    }
}
