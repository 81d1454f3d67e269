// Stand-in for androidx.compose.foundation.layout.PaddingValues under its obfuscated name.
package u;

public final class g1_2 {
    public final float horizontal;
    public final float vertical;

    /**
     * Unlike Compose's PaddingValues, negative padding does not throw.
     */
    g1_2(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public String toString() {
        return "PaddingValues(" + horizontal + ", " + vertical + ")";
    }
}
