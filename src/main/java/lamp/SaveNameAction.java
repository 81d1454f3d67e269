/*
 * Carries no text, since the typed name is not part of the event. One shared INSTANCE serves every
 * dispatch, and it is equal to any other SaveNameAction.
 */
package lamp;

import app.lamp2.Action2;

/** Lamp page: Save the name typed in the name field. */
public final class SaveNameAction implements Action2 {
    public static final SaveNameAction INSTANCE = new SaveNameAction();

    private SaveNameAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SaveNameAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 256049694;
    }

    @Override
    public final String toString() {
        return "SaveNameAction";
    }
}
