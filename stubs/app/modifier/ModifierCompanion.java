// Stand-in for androidx.compose.ui.Modifier.Companion under a readable alias (app.modifier.ModifierCompanion): the empty modifier.
package app.modifier;

public final class ModifierCompanion {
    /** Modifier (the companion): d1.n_2.a seen as an app.modifier.Modifier. */
    public static final Modifier INSTANCE = ui.HostModifier.of(d1.n_2.a);

    private ModifierCompanion() {
    }
}
