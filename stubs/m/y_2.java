// Stand-in for androidx.compose.animation.core.FloatSpringSpec under its obfuscated name.
package m;

public final class y_2 implements x_2 {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    /**
     * Only stores the values, while the library's spec also builds a spring simulation.
     */
    public y_2(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
