/*
 * Stateless event for the close button shown after a failed blink check, where DismissAction is
 * the "Try again" beside it. Only INSTANCE exists, and equality goes by type.
 */
package app.lamp2;

/**
 * "Close" after a failed blink check (ActionButtons kind 3).
 */
public final class CloseAction implements Action2 {
    public static final CloseAction INSTANCE = new CloseAction();

    private CloseAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CloseAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1309906478;
    }

    @Override
    public final String toString() {
        return "CloseAction";
    }
}
