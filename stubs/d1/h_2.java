// Stand-in for androidx.compose.ui.Alignment.Vertical under its obfuscated name: a bias the layouts store.
package d1;

/**
 * With no equals, two of the same bias compare unequal here, unlike Compose's
 * BiasAlignment.Vertical, a data class that compares the bias.
 */
public final class h_2 {
    public final float bias;

    h_2(float bias) {
        this.bias = bias;
    }

    @Override
    public String toString() {
        return "Vertical(" + bias + ")";
    }
}
