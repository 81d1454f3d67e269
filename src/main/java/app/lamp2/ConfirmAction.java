/*
 * Event value for "Yes, it blinked" after a blink check, the counterpart of DismissAction's "No".
 * There is one INSTANCE, with equality by type and a fixed hash.
 */
package app.lamp2;

/**
 * "Yes": the lamp was seen to blink (ActionButtons kind 2).
 */
public final class ConfirmAction implements Action2 {
    public static final ConfirmAction INSTANCE = new ConfirmAction();

    private ConfirmAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ConfirmAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 516714742;
    }

    @Override
    public final String toString() {
        return "ConfirmAction";
    }
}
