/*
 * A field-free Action2 answer with one shared INSTANCE. Equality is by class, so equals and the
 * constant hashCode agree for every NoAction.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp step "ask": no, the lamp did not blink. */
public final class NoAction implements Action2 {
    public static final NoAction INSTANCE = new NoAction();

    private NoAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof NoAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 184797047;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
