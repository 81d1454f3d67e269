// Stand-in for androidx.compose.ui.Modifier.Companion under a readable alias (d1.EmptyModifier): the empty modifier.
package d1;

public final class EmptyModifier {
    /** Modifier (the companion): d1.n_2.a seen as a d1.Modifier. */
    public static final Modifier INSTANCE = ui.HostModifier.of(n_2.a);

    private EmptyModifier() {
    }
}
