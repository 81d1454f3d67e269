/*
 * A field-free Action2 kept apart from ContinueAction and ContinueStepAction. equals tests only
 * its own class, so the three never compare equal even though all of them mean Continue.
 */
package lamp;

import app.lamp2.Action2;

/** Link result page: Continue after a shared lamp was added. */
public final class ContinueAddAction implements Action2 {
    public static final ContinueAddAction INSTANCE = new ContinueAddAction();

    private ContinueAddAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ContinueAddAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -957962960;
    }

    @Override
    public final String toString() {
        return "ContinueAddAction";
    }
}
