/*
 * Singleton ScreenState meaning no key wait: INSTANCE is the only value made, equality goes by
 * type, and the fixed hash makes every Stack hash alike.
 */
package app.lamp2;

/**
 * No key is being waited for; the start value of AppState.keyWait.
 */
public final class Stack implements ScreenState {
    public static final Stack INSTANCE = new Stack();

    private Stack() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Stack;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 80204392;
    }

    @Override
    public final String toString() {
        return "Stack";
    }
}
