/*
 * Marker route for the blink help page, and PageRoute.route turns it into "blinkHelp". The private
 * constructor leaves INSTANCE as the only object, so matching it by equals or by == gives the same
 * answer.
 */
package app.lamp2;

/**
 * The "blinkHelp" page. There is one of it, so PageRoute.route() compares with INSTANCE.
 */
public final class BlinkHelpRoute implements PageRoute {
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
