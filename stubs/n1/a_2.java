// Stand-in for androidx.compose.foundation.lazy.LazyListScrollPosition under its obfuscated name.
package n1;

public final class a_2 {
    /** First visible item index. */
    public final p0.z0_2 b = new p0.z0_2(0);
    /** Scroll offset into that item in px. */
    public final p0.z0_2 c = new p0.z0_2(0);
    /** The nearest range of items to keep. */
    public final x.b0_2 e = new x.b0_2(this);

    public a_2() {
    }
}
