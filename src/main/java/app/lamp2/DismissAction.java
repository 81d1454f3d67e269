/*
 * One stateless event shared by two buttons, "No" after a blink check and "Try again" after a
 * failed one, so the event alone cannot tell them apart. There is a single INSTANCE.
 */
package app.lamp2;

/**
 * "No" after a blink check, and "Try again" after a failed one (ActionButtons kinds 2 and 3).
 */
public final class DismissAction implements Action2 {
    public static final DismissAction INSTANCE = new DismissAction();

    private DismissAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DismissAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 451263808;
    }

    @Override
    public final String toString() {
        return "DismissAction";
    }
}
