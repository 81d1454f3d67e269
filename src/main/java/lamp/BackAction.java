/*
 * A field-free Action2 shared through INSTANCE. equals treats any BackAction as equal to any
 * other, and toString returns just the class name, since there is nothing else to show.
 */
package lamp;

import app.lamp2.Action2;

/** The back row of a page ("Close"): leaves the page. */
public final class BackAction implements Action2 {
    public static final BackAction INSTANCE = new BackAction();

    private BackAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof BackAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -440352227;
    }

    @Override
    public final String toString() {
        return "BackAction";
    }
}
