/*
 * A stateless Action2 with a single INSTANCE. Equality is by class alone and hashCode is constant,
 * so any two BlinkAllAction values compare and hash the same.
 */
package lamp;

import app.lamp2.Action2;

/** Settings: Blink all lamps. */
public final class BlinkAllAction implements Action2 {
    public static final BlinkAllAction INSTANCE = new BlinkAllAction();

    private BlinkAllAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof BlinkAllAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1432169307;
    }

    @Override
    public final String toString() {
        return "BlinkAllAction";
    }
}
