/*
 * Event value for the start-over button of the clock-wrong dialog, opposite CancelStartOver. It is
 * stateless, so there is one INSTANCE, a type-based equals and a constant hashCode.
 */
package app.lamp2;

/**
 * "Start over" in the dialog of the clock-wrong screen.
 */
public final class ConfirmStartOver implements Action2 {
    public static final ConfirmStartOver INSTANCE = new ConfirmStartOver();

    private ConfirmStartOver() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ConfirmStartOver;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 309460564;
    }

    @Override
    public final String toString() {
        return "ConfirmStartOver";
    }
}
