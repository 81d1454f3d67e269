/*
 * A field-free LinkOutcome that carries neither the limit nor the current count. Its single
 * INSTANCE uses a class-based equals, a constant hashCode and a bare-name toString.
 */
package lamp;

/**
 * The lamp could not be added: the phone has as many lamps as it can hold.
 */
public final class LimitReached implements app.lamp2.LinkOutcome {
    public static final LimitReached INSTANCE = new LimitReached();

    private LimitReached() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LimitReached;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -477668041;
    }

    @Override
    public final String toString() {
        return "LimitReached";
    }
}
