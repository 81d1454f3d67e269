/*
 * Event value for cancelling the clock-wrong screen's start-over dialog, where ConfirmStartOver is
 * the other button. It holds no data, so a single INSTANCE serves and equality goes by type.
 */
package app.lamp2;

/**
 * "Cancel" in the start-over dialog of the clock-wrong screen.
 */
public final class CancelStartOver implements Action2 {
    public static final CancelStartOver INSTANCE = new CancelStartOver();

    private CancelStartOver() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CancelStartOver;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1831884312;
    }

    @Override
    public final String toString() {
        return "CancelStartOver";
    }
}
