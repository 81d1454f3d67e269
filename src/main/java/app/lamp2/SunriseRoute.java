/*
 * Singleton route for the sunrise page: INSTANCE is the only value made, equality goes by type
 * alone, and the fixed hash keeps equal routes hashing alike.
 */
package app.lamp2;

/**
 * The "sunrise" page. There is one of it, so PageRoute.route() compares with INSTANCE.
 */
public final class SunriseRoute implements PageRoute {
    public static final SunriseRoute INSTANCE = new SunriseRoute();

    private SunriseRoute() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SunriseRoute;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1728079788;
    }

    @Override
    public final String toString() {
        return "SunriseRoute";
    }
}
