/*
 * A field-free Action2 with one shared INSTANCE. equals by class and a constant hashCode give it
 * value semantics, and toString prints only the class name.
 */
package lamp;

import app.lamp2.Action2;

/** Lamp page: Remove, which opens the confirm box. */
public final class RemoveLampAction implements Action2 {
    public static final RemoveLampAction INSTANCE = new RemoveLampAction();

    private RemoveLampAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RemoveLampAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 479165938;
    }

    @Override
    public final String toString() {
        return "RemoveLampAction";
    }
}
