// Stand-in for androidx.compose.animation.AnimatedContentKt under its obfuscated name.
package l;

public final class i_2 {
    private i_2() {
    }

    /** AnimatedContent(targetState, ...): no clock runs, so only the target's content shows, keyed by its key. */
    public static void a(Object targetState, d1.q_2 modifier, b6.c_2 transitionSpec, d1.e_2 contentAlignment,
            String label, b6.c_2 contentKey, x0.e_2 content, p0.p_2 composer, int changed) {
        // transitionSpec and contentAlignment are never read, unlike Compose.
        Object key = contentKey == null ? targetState : contentKey.h(targetState);
        composer.X(key == null ? 0 : key.hashCode());
        ui.ComposeHostView.emit(composer, modifier == null ? d1.n_2.a : modifier, null,
                () -> content.l(new l_2(), targetState, composer, 0));
        composer.q(false);
    }
}
