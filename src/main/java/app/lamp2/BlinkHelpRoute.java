package app.lamp2;

/**
 * The "blinkHelp" page. There is one of it, so Route2.route() compares with INSTANCE.
 */
public final class BlinkHelpRoute implements Route2 {
    public static final BlinkHelpRoute INSTANCE = new BlinkHelpRoute();

    private BlinkHelpRoute() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof BlinkHelpRoute;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -615114836;
    }

    @Override
    public final String toString() {
        return "BlinkHelpRoute";
    }
}
