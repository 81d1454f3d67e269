// Stand-in for androidx.compose.runtime.Composer under a readable alias in p0: the composer class the host makes.
package p0;

/** The last of the composer's names (p_2 and the aliases are its superclasses), so a cast to any of them holds. */
public final class Composer extends app.runtime.Composer {
    public Composer(ui.ComposeHostView host) {
        super(host);
    }

    public void skipCurrentGroup() {
        S();
    }
}
