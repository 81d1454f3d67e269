// Stand-in for androidx.compose.ui.ComposedModifierKt under a readable alias (composeui.ComposedModifier): hands on to d1.a_2.
package composeui;

public final class ComposedModifier {
    private ComposedModifier() {
    }

    /** materializeModifier(modifier): runs the composed factories in this composition. */
    public static Modifier materialize(d1.q_2 modifier, runtime.Composer composer) {
        return ui.HostModifier.ofUi(d1.a_2.c(modifier, (p0.p_2) composer));
    }
}
