// Stand-in for androidx.compose.foundation.text.selection.HandlePositionProvider under its obfuscated name.
package l0;

public final class l_2 {
    public final d1.e_2 alignment;
    public final m_2 offsetProvider;

    public l_2(d1.e_2 alignment, m_2 offsetProvider) {
        this.alignment = alignment;
        this.offsetProvider = offsetProvider;
    }
}
