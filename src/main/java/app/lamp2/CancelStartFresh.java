/*
 * Event value for cancelling the join screen's start-fresh dialog, the opposite of
 * ConfirmStartFresh. There is one shared INSTANCE, with equals true for any CancelStartFresh and a
 * constant hash.
 */
package app.lamp2;

/**
 * "Cancel" in the start-fresh dialog of the join screen.
 */
public final class CancelStartFresh implements Action2 {
    public static final CancelStartFresh INSTANCE = new CancelStartFresh();

    private CancelStartFresh() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CancelStartFresh;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 419654272;
    }

    @Override
    public final String toString() {
        return "CancelStartFresh";
    }
}
