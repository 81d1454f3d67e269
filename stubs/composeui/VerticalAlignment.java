// Stand-in for androidx.compose.ui.Alignment.Vertical under a readable alias (composeui.VerticalAlignment): a bias the layouts store.
package composeui;

/**
 * Identity equality, whereas the library compares bias.
 */
public final class VerticalAlignment {
    public final float bias;

    VerticalAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public String toString() {
        return "Vertical(" + bias + ")";
    }
}
