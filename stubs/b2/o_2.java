// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope under its obfuscated name.
package b2;

public interface o_2 {
    a3.m_2 getLayoutDirection();
}
