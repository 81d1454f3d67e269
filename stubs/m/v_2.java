// Stand-in for androidx.compose.animation.core.EasingKt under its obfuscated name.
package m;

public final class v_2 {
    /** LinearEasing: the straight curve. */
    public static final q_2 b = new q_2(0.0F, 0.0F, 1.0F, 1.0F);

    private v_2() {
    }
}
