// Stand-in for androidx.compose.animation.AnimatedVisibilityKt under its obfuscated name.
package l;

/** No clock runs: visible content shows at once and hidden content is gone at once. */
public final class y_2 {
    private y_2() {
    }

    /** AnimatedVisibility (column scope overload). */
    public static void b(boolean visible, d1.q_2 modifier, o0_2 enter, p0_2 exit, String label, x0.e_2 content,
            p0.p_2 composer, int changed) {
        show(visible, modifier, content, composer);
    }

    /** AnimatedVisibility (plain overload). */
    public static void c(boolean visible, d1.q_2 modifier, o0_2 enter, p0_2 exit, String label, x0.e_2 content,
            p0.p_2 composer, int changed) {
        show(visible, modifier, content, composer);
    }

    private static void show(boolean visible, d1.q_2 modifier, x0.e_2 content, p0.p_2 composer) {
        composer.X(visible ? 1 : 0);
        if (visible) {
            ui.ComposeHostView.emit(composer, modifier == null ? d1.n_2.a : modifier, null,
                    () -> content.m(new z_2(), composer, 0));
        }
        composer.q(false);
    }
}
