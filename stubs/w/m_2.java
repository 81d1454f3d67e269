// Stand-in for androidx.compose.foundation.lazy.LazyListMeasuredItem (LazyListItemInfo) under its obfuscated name.
package w;

/**
 * Only the size is kept; the measured item also has an index, a key and an offset.
 */
public final class m_2 {
    /** size in px. */
    public final int k;

    m_2(int k) {
        this.k = k;
    }
}
