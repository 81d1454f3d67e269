// Stand-in for androidx.compose.foundation.layout.RowKt under its obfuscated name.
package u;

public final class j1_2 {
    private j1_2() {
    }

    /** rowMeasurePolicy(arrangement, alignment): the policy the app stores on its Row node. */
    public static k1_2 a(o_2 arrangement, d1.h_2 alignment, p0.p_2 composer, int changed) {
        return new k1_2(arrangement, alignment);
    }
}
