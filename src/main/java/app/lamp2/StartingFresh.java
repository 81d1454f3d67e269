/*
 * Singleton ScreenState marking that "Start fresh" is under way: INSTANCE is the only value made,
 * equality goes by type, and the fixed hash keeps every instance hashing alike.
 */
package app.lamp2;

/**
 * AppState.keyWait while "Start fresh" runs (the owner key is being replaced); the join screen
 * disables its dialog buttons meanwhile.
 */
public final class StartingFresh implements ScreenState {
    public static final StartingFresh INSTANCE = new StartingFresh();

    private StartingFresh() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof StartingFresh;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1290769810;
    }

    @Override
    public final String toString() {
        return "StartingFresh";
    }
}
