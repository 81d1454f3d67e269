/*
 * Event value for closing the blink card while a change is still being sent. It is a single
 * INSTANCE from a private constructor, and its type-based equals agrees with its constant
 * hashCode.
 */
package app.lamp2;

/**
 * "Close" on the blink card while a change is being sent.
 */
public final class CloseSendCheck implements Action2 {
    public static final CloseSendCheck INSTANCE = new CloseSendCheck();

    private CloseSendCheck() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CloseSendCheck;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1387732325;
    }

    @Override
    public final String toString() {
        return "CloseSendCheck";
    }
}
