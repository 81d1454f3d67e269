/*
 * A stateless Action2 shared as INSTANCE. equals accepts any StartAgainAction, hashCode is fixed
 * so the two agree, and toString returns only the class name.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp: start the pairing again after more than one lamp blinked. */
public final class StartAgainAction implements Action2 {
    public static final StartAgainAction INSTANCE = new StartAgainAction();

    private StartAgainAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof StartAgainAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 838962196;
    }

    @Override
    public final String toString() {
        return "StartAgainAction";
    }
}
