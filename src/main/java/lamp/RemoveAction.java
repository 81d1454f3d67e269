/*
 * A data-free Action2 with one INSTANCE, and it does not carry the lamp or the for-everyone
 * choice. equals works by class, which keeps it apart from RemoveJustMeAction.
 */
package lamp;

import app.lamp2.Action2;

/** Lamp page confirm box: remove the lamp (for everyone, when offered). */
public final class RemoveAction implements Action2 {
    public static final RemoveAction INSTANCE = new RemoveAction();

    private RemoveAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RemoveAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1220066310;
    }

    @Override
    public final String toString() {
        return "RemoveAction";
    }
}
