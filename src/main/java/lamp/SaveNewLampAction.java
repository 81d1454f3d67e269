/*
 * Carries neither the name nor the lamp: it is a bare event with one shared INSTANCE. Class-based
 * equals with a constant hashCode makes every instance compare equal.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp step "nameIt": Save the new lamp under the name typed or picked. */
public final class SaveNewLampAction implements Action2 {
    public static final SaveNewLampAction INSTANCE = new SaveNewLampAction();

    private SaveNewLampAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SaveNewLampAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1707673263;
    }

    @Override
    public final String toString() {
        return "SaveNewLampAction";
    }
}
