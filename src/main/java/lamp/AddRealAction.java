/*
 * A field-free Action2 whose INSTANCE is the value the screens dispatch. Every instance is equal
 * and hashes alike, so it can serve as a map key or be compared with equals without relying on
 * identity.
 */
package lamp;

import app.lamp2.Action2;

/** Settings in sample mode: Add a real lamp. */
public final class AddRealAction implements Action2 {
    public static final AddRealAction INSTANCE = new AddRealAction();

    private AddRealAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof AddRealAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1702066987;
    }

    @Override
    public final String toString() {
        return "AddRealAction";
    }
}
