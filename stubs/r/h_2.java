// Stand-in for androidx.compose.foundation.gestures.snapping.SnapFlingBehavior under its obfuscated name.
package r;

/**
 * Only stores its parts and performs no fling, unlike the Compose class, which does.
 */
public final class h_2 {
    public final b_2 layoutInfo;
    public final m.s_2 decay;
    public final m.p0_2 snapSpec;

    public h_2(b_2 layoutInfo, m.s_2 decay, m.p0_2 snapSpec) {
        this.layoutInfo = layoutInfo;
        this.decay = decay;
        this.snapSpec = snapSpec;
    }
}
