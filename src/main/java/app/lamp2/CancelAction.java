/*
 * Stateless event value for the cancel button of a confirm box. The private constructor leaves
 * INSTANCE as the only object, so callers can match it by equals or by ==.
 */
package app.lamp2;

/** Cancel in a confirm box (the lamp page's remove question). Screens draw it as the round xmark target. */
public final class CancelAction implements Action2 {
    public static final CancelAction INSTANCE = new CancelAction();

    private CancelAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CancelAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 2109188464;
    }

    /**
     * Prints the bare class name, since there are no fields to show.
     */
    @Override
    public final String toString() {
        return "CancelAction";
    }
}
