// Stand-in for androidx.compose.foundation.layout.SizeKt under a readable alias (u.SizeModifiers): hands on to u.b_2.
package u;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** size(modifier, dp). */
    public static d1.Modifier size(d1.q_2 modifier, float size) {
        return ui.HostModifier.of(b_2.x(modifier, size));
    }
}
