// Stand-in for androidx.compose.foundation.layout.ColumnKt under its obfuscated name.
package u;

public final class q_2 {
    private q_2() {
    }

    /** columnMeasurePolicy(arrangement, alignment): the policy the app stores on its Column node. */
    public static s_2 a(c_2 arrangement, d1.g_2 alignment, p0.p_2 composer, int changed) {
        return new s_2(arrangement, alignment);
    }
}
