// Stand-in for androidx.compose.ui.Modifier under a readable alias (composeui.Modifier): an app.modifier.Modifier, so a d1.q_2.
package composeui;

public interface Modifier extends app.modifier.Modifier {
    /** then(other): this modifier's elements followed by the other's, as a composeui.Modifier. */
    default Modifier then(Modifier other) {
        return ui.HostModifier.ofUi(e(other));
    }
}
