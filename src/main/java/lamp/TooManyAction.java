/*
 * A stateless action for the add-a-lamp ask step when the user reports that several lamps blinked.
 * The private constructor leaves INSTANCE as the only object, and equality is by type alone.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp step "ask": more than one lamp blinked. */
public final class TooManyAction implements Action2 {
    public static final TooManyAction INSTANCE = new TooManyAction();

    private TooManyAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TooManyAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -396680759;
    }

    @Override
    public final String toString() {
        return "TooManyAction";
    }
}
