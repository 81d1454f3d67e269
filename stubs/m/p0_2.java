// Stand-in for androidx.compose.animation.core.SnapSpec under its obfuscated name.
package m;

public final class p0_2 implements i1_2 {
    public final int delay;

    p0_2(int delay) {
        this.delay = delay;
    }
}
