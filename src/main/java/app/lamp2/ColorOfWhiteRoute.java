/*
 * Marker route for the colour-of-white page, which PageRoute.route returns as "colorOfWhite". The
 * private constructor keeps INSTANCE unique, and equals accepts any object of this class.
 */
package app.lamp2;

/**
 * The "colorOfWhite" page. There is one of it, so PageRoute.route() compares with INSTANCE.
 */
public final class ColorOfWhiteRoute implements PageRoute {
    public static final ColorOfWhiteRoute INSTANCE = new ColorOfWhiteRoute();

    private ColorOfWhiteRoute() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ColorOfWhiteRoute;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 825997242;
    }

    @Override
    public final String toString() {
        return "ColorOfWhiteRoute";
    }
}
