/*
 * Stateless singleton action for "Try without a lamp": INSTANCE is the only value made, equality
 * goes by type, and the hash is a fixed constant.
 */
package app.lamp2;

/**
 * "Try without a lamp" on the welcome screen: shows the app with a sample lamp.
 */
public final class TrySample implements Action2 {
    public static final TrySample INSTANCE = new TrySample();

    private TrySample() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TrySample;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 425186711;
    }

    @Override
    public final String toString() {
        return "TrySample";
    }
}
