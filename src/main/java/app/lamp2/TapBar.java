/*
 * Stateless singleton action for a tap on the brightness bar: INSTANCE is the only value made,
 * equality goes by type, and the hash is fixed.
 */
package app.lamp2;

/**
 * A tap on the brightness bar of the main screen: turns the lamp (or all lamps) on or off.
 */
public final class TapBar implements Action2 {
    public static final TapBar INSTANCE = new TapBar();

    private TapBar() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TapBar;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1480787579;
    }

    @Override
    public final String toString() {
        return "TapBar";
    }
}
