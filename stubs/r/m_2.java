// Stand-in for androidx.compose.foundation.gestures.snapping.SnapPosition.Center under its obfuscated name.
package r;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
