// Stand-in for androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider under its obfuscated name.
package r;

public final class b_2 {
    public final w.q_2 state;
    public final m_2 position;

    public b_2(w.q_2 state, m_2 position) {
        this.state = state;
        this.position = position;
    }
}
