// Stand-in for androidx.compose.foundation.layout.SpacerKt under a readable alias (u.Spacers): hands on to u.b_2.
package u;

public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier, composer, changed): an empty node. */
    public static void spacer(d1.q_2 modifier, p0.p_2 composer, int changed) {
        b_2.e(modifier, composer);
    }
}
