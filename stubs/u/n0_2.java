// Stand-in for androidx.compose.foundation.layout's RowScope/FlowRowScope instance under its obfuscated name.
package u;

public final class n0_2 {
    /** The scope FlowRow hands its content. */
    static final n0_2 INSTANCE = new n0_2();

    private n0_2() {
    }

    /** weight(1f) on the empty modifier. */
    public static d1.q_2 a() {
        return new a1_2(1.0F, true);
    }
}
