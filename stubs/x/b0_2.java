// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState under its obfuscated name.
package x;

/** The item range around the first visible one (a window of 30 items each way). */
public final class b0_2 {
    private final n1.a_2 position;

    public b0_2(n1.a_2 position) {
        this.position = position;
    }

    public Object getValue() {
        int first = position.b.h();
        // Centred on first, so 40 gives 10 to 70 and 10 gives 0 to 40; it is not snapped to
        // sliding windows as in LazyLayoutNearestRangeState.
        return new h6.d_2(Math.max(0, first - 30), first + 30, 1);
    }
}
