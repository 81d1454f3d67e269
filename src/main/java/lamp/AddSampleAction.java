/*
 * A field-free Action2 with one shared INSTANCE, which the private constructor keeps the only one
 * built here. Equality by class and a constant hash make equals and hashCode agree.
 */
package lamp;

import app.lamp2.Action2;

/** Settings in sample mode: Add a sample lamp. */
public final class AddSampleAction implements Action2 {
    public static final AddSampleAction INSTANCE = new AddSampleAction();

    private AddSampleAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof AddSampleAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 661001121;
    }

    @Override
    public final String toString() {
        return "AddSampleAction";
    }
}
