// Stand-in for androidx.compose.animation.core.InfiniteTransition under its obfuscated name.
package m;

/** a = its animations, b = whether it runs; no clock runs here, so each animation stays at its start. */
public final class d0_2 {
    public final r0.b_2 a = new r0.b_2(new Object[16]);
    public final p0.t0_2 b = p0.q_2.s(Boolean.FALSE);

    d0_2() {
    }
}
