// Stand-in for androidx.compose.foundation.ScrollState under its obfuscated name: the position in int states.
package o;

public final class g1_2 {
    /** The scroll position in px. */
    public final p0.z0_2 a;
    /** maxValue in px; nothing is measured, so it stays 0. */
    public final p0.z0_2 e = new p0.z0_2(0);
    /** accumulator: the fraction of a pixel not yet scrolled. */
    public float f;

    g1_2(int initial) {
        this.a = new p0.z0_2(initial);
    }
}
