// Stand-in for androidx.compose.ui.Alignment.Horizontal under a readable alias (composeui.HorizontalAlignment): a bias the layouts store.
package composeui;

/**
 * Identity equality, whereas the library compares bias.
 */
public final class HorizontalAlignment {
    public final float bias;

    HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public String toString() {
        return "Horizontal(" + bias + ")";
    }
}
