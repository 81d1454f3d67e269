/*
 * Singleton ScreenState marking that "Start over" is under way: INSTANCE is the only value made,
 * equality goes by type, and the fixed hash keeps every instance hashing alike.
 */
package app.lamp2;

/**
 * AppState.keyWait while "Start over" runs from the clock-wrong screen (the owner key is being
 * replaced); the dialog buttons are disabled meanwhile.
 */
public final class StartingOver implements ScreenState {
    public static final StartingOver INSTANCE = new StartingOver();

    private StartingOver() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof StartingOver;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 82406319;
    }

    @Override
    public final String toString() {
        return "StartingOver";
    }
}
