/*
 * Event value sent when the user says the clock is right, which leads to the dialog whose buttons
 * are ConfirmStartOver and CancelStartOver. It is stateless, with one INSTANCE and equality by
 * type.
 */
package app.lamp2;

/**
 * "The clock is right, but I still see this" on the clock-wrong screen: opens the start-over dialog.
 */
public final class ClockIsRight implements Action2 {
    public static final ClockIsRight INSTANCE = new ClockIsRight();

    private ClockIsRight() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ClockIsRight;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1097407273;
    }

    @Override
    public final String toString() {
        return "ClockIsRight";
    }
}
