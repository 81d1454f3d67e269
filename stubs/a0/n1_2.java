// Stand-in for androidx.compose.foundation's default indication node state under its obfuscated name.
package a0;

/** s = pressed, t = hovered or focused. */
public final class n1_2 {
    public final p0.t0_2 s;
    public final p0.t0_2 t;

    public n1_2(p0.t0_2 pressed, p0.t0_2 highlighted) {
        this.s = pressed;
        this.t = highlighted;
    }
}
