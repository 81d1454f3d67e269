// Stand-in for androidx.compose.runtime.Composer under a readable alias in app.runtime: the composer with these real member names.
package app.runtime;

/** A p0.p_2 (so it passes where one is asked for); the host's composer is a p0.Composer, which extends this. */
public abstract class Composer extends p0.p_2 {
    protected Composer(ui.ComposeHostView host) {
        super(host);
    }

    public final void startReplaceableGroup(int key) {
        X(key);
    }

    public final void endReplaceableGroup(boolean isNode) {
        q(isNode);
    }

    public final Object consume(Object local) {
        return k(local);
    }
}
