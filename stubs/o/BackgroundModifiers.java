// Stand-in for androidx.compose.foundation.BackgroundKt under a readable alias (o.BackgroundModifiers): hands on to o.m_2.
package o;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    /** background(modifier, brush). */
    public static d1.Modifier background(d1.q_2 modifier, k1.n_2 brush) {
        return ui.HostModifier.of(m_2.d(modifier, brush));
    }
}
