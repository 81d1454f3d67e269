/*
 * A stateless action for the ask step's confirmation that the lamp blinked. Only INSTANCE exists;
 * type-based equals and a fixed hash code make any reference match it.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp step "ask": yes, the lamp blinked. */
public final class YesAction implements Action2 {
    public static final YesAction INSTANCE = new YesAction();

    private YesAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof YesAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1079880739;
    }

    @Override
    public final String toString() {
        return "YesAction";
    }
}
