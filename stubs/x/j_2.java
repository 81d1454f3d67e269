// Stand-in for androidx.compose.foundation.lazy.layout.IntervalList.Interval under its obfuscated name.
package x;

public final class j_2 {
    public final int startIndex;
    public final int size;
    public final Object value;

    /**
     * No checks here, while Interval requires startIndex >= 0 and size > 0.
     */
    public j_2(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
