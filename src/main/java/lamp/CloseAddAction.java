/*
 * A data-free Action2 with the single INSTANCE. equals compares by class rather than identity, and
 * the constant hashCode keeps equal values hashing alike.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp: the Close button, which asks whether to stop adding. */
public final class CloseAddAction implements Action2 {
    public static final CloseAddAction INSTANCE = new CloseAddAction();

    private CloseAddAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CloseAddAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1377277121;
    }

    @Override
    public final String toString() {
        return "CloseAddAction";
    }
}
