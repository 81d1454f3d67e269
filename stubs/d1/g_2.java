// Stand-in for androidx.compose.ui.Alignment.Horizontal under its obfuscated name: a bias the layouts store.
package d1;

/**
 * With no equals, two of the same bias compare unequal here, unlike Compose's
 * BiasAlignment.Horizontal, a data class that compares the bias.
 */
public final class g_2 {
    public final float bias;

    g_2(float bias) {
        this.bias = bias;
    }

    @Override
    public String toString() {
        return "Horizontal(" + bias + ")";
    }
}
