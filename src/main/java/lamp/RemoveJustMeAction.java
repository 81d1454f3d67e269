/*
 * A stateless Action2 shared as INSTANCE. equals tests only this class, so it never equals
 * RemoveAction, the other answer to the same confirm box.
 */
package lamp;

import app.lamp2.Action2;

/** Lamp page confirm box: remove the lamp from this phone only. */
public final class RemoveJustMeAction implements Action2 {
    public static final RemoveJustMeAction INSTANCE = new RemoveJustMeAction();

    private RemoveJustMeAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RemoveJustMeAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -991038018;
    }

    @Override
    public final String toString() {
        return "RemoveJustMeAction";
    }
}
