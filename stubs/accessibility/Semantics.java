// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under a readable alias (accessibility.Semantics): hands on to l2.p_2.
package accessibility;

public final class Semantics {
    private Semantics() {
    }

    /** semantics(mergeDescendants, properties): the block runs now and the host reads its labels and actions. */
    public static composeui.Modifier semantics(d1.q_2 modifier, boolean mergeDescendants, functions.Callback properties) {
        return ui.HostModifier.ofUi(l2.p_2.a(modifier, mergeDescendants, (b6.c_2) properties));
    }
}
