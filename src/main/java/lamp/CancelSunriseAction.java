/*
 * A stateless Action2 whose INSTANCE is the one value built here. equals by class with a constant
 * hashCode keeps the equals and hashCode contract for every instance.
 */
package lamp;

import app.lamp2.Action2;

/** Sunrise page: Cancel the unsaved edits. */
public final class CancelSunriseAction implements Action2 {
    public static final CancelSunriseAction INSTANCE = new CancelSunriseAction();

    private CancelSunriseAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CancelSunriseAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1504561457;
    }

    @Override
    public final String toString() {
        return "CancelSunriseAction";
    }
}
