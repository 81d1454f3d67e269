/*
 * Event value for confirming start-fresh on the join screen, opposite CancelStartFresh in the same
 * dialog. The only instance is INSTANCE, and any ConfirmStartFresh equals it.
 */
package app.lamp2;

/**
 * "Start fresh" in the confirm dialog of the join screen.
 */
public final class ConfirmStartFresh implements Action2 {
    public static final ConfirmStartFresh INSTANCE = new ConfirmStartFresh();

    private ConfirmStartFresh() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ConfirmStartFresh;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1712727699;
    }

    @Override
    public final String toString() {
        return "ConfirmStartFresh";
    }
}
