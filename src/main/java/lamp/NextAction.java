/*
 * A stateless Action2 shared as INSTANCE, and it holds no permission state itself. equals matches
 * any NextAction, hashCode is fixed, and toString prints just the class name.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp step "wireless": Continue, which asks for the Bluetooth permission. */
public final class NextAction implements Action2 {
    public static final NextAction INSTANCE = new NextAction();

    private NextAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof NextAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 198479657;
    }

    @Override
    public final String toString() {
        return "NextAction";
    }
}
