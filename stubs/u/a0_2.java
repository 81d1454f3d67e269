// Stand-in for androidx.compose.foundation.layout.FillElement under its obfuscated name: a fill modifier element.
package u;

/** fillMaxWidth / fillMaxHeight / fillMaxSize: kept on the chain (the host sees what fills the screen), nothing is measured. */
public final class a0_2 implements d1.q_2, ui.HostItem {
    public final String direction;

    /**
     * Unlike Compose's FillElement, no fill fraction is kept.
     */
    a0_2(String direction) {
        this.direction = direction;
    }

    @Override
    public String toString() {
        return direction;
    }
}
