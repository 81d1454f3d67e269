// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider under its obfuscated name.
package l0;

public interface m_2 {
}
