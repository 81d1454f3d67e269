// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement under its obfuscated name: a weight element.
package u;

public final class a1_2 implements d1.q_2 {
    public final float weight;
    public final boolean fill;

    public a1_2(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public String toString() {
        return "weight(" + weight + ")";
    }
}
