// Stand-in for androidx.compose.foundation.relocation's BringIntoViewParent node under its obfuscated name.
package i2;

public interface a_2 {
    /** bringChildIntoView(coordinates, rectProvider). */
    void W(Object coordinates, Object rectProvider);
}
