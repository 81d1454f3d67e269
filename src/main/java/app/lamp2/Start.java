/*
 * Stateless singleton action: the private constructor leaves INSTANCE as the one value made,
 * equality goes by type, and the hash is a fixed constant.
 */
package app.lamp2;

/**
 * Stamps lastSentAt, the main screen's "Sent" line. Ignored while a sample household exists.
 */
public final class Start implements Action2 {
    public static final Start INSTANCE = new Start();

    private Start() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Start;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 80204866;
    }

    @Override
    public final String toString() {
        return "Start";
    }
}
