/*
 * A data-free Action2 with the single INSTANCE. equals by class and a constant hashCode let it be
 * compared and hashed as a value, and toString gives its plain name.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp step "active": make the lamp listen only to this phone (goes on to "whichLamp"). */
public final class ResetActiveAction implements Action2 {
    public static final ResetActiveAction INSTANCE = new ResetActiveAction();

    private ResetActiveAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ResetActiveAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1585496149;
    }

    @Override
    public final String toString() {
        return "ResetActiveAction";
    }
}
