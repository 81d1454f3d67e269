/*
 * One Function2 class with three behaviours told apart by kind. Kind -1, set by the one-argument
 * constructor, calls ProgressIndicator again; kind 2 returns its second argument; every other kind
 * returns Unit and does nothing else.
 */
package app.actions;

import app.ui.ScanScreensKt;

/**
 * Two lambdas of the screens in one class. Built with (changed) it is the restart of
 * ScanScreensKt.ProgressIndicator: it calls it again with changed and bit 0 set. Built with
 * (kind, 0) it is the default level-change handler of a level bar (kind 3), which does nothing, or
 * the auto saver's save (kind 2), which hands back its second argument.
 */
public final class n2_2 implements b6.e_2 {
    public final int changed;
    public final int kind;

    public n2_2(int changed) {
        this.changed = changed;
        this.kind = -1;
    }

    /**
     * The byte parameter only gives this constructor a different signature from n2_2(int).
     */
    public n2_2(int kind, byte unused) {
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // Only the restart form recomposes; it then falls through and returns Unit, because -1 is
        // not 2.
        if (this.kind < 0) {
            ScanScreensKt.ProgressIndicator(p0.q_2.B(this.changed | 1), (p0.p_2) composer);
        }
        if (this.kind == 2) {
            // The save of SaveableUtils.saveableRegistry (scope, value): the value is saved as it is.
            return changed;
        }
        return kotlin.Unit.INSTANCE;
    }
}
