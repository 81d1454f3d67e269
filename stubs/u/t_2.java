// Stand-in for androidx.compose.foundation.layout's ColumnScope instance under its obfuscated name.
package u;

public final class t_2 {
    private t_2() {
    }

    /** weight(1f) on the empty modifier. */
    public static d1.q_2 a() {
        return new a1_2(1.0F, true);
    }
}
