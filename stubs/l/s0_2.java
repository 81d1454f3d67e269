// Stand-in for androidx.compose.animation.FlingCalculator under its obfuscated name.
package l;

public final class s0_2 {
    public final float friction;
    public final a3.c_2 density;

    public s0_2(float friction, a3.c_2 density) {
        this.friction = friction;
        this.density = density;
    }
}
