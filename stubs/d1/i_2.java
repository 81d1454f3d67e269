// Stand-in for androidx.compose.ui.BiasAlignment under its obfuscated name: a 2-D bias the layouts store.
package d1;

/**
 * With no equals, two of the same biases compare unequal here, unlike Compose's BiasAlignment, a
 * data class that compares both biases.
 */
public final class i_2 implements e_2 {
    public final float horizontalBias;
    public final float verticalBias;

    i_2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public String toString() {
        return "Alignment(" + horizontalBias + ", " + verticalBias + ")";
    }
}
