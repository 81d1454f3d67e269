/*
 * Event for the OK button, exposed as okAction rather than INSTANCE like its siblings. The private
 * constructor keeps it the only object, and equals holds for any OkAction.
 */
package app.lamp2;

/**
 * The "OK" button of the link-result page (ActionButtons kind 0).
 */
public final class OkAction implements Action2 {
    public static final OkAction okAction = new OkAction();

    private OkAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof OkAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1622407342;
    }

    @Override
    public final String toString() {
        return "OkAction";
    }
}
