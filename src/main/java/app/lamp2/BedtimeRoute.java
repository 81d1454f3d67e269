/*
 * A stateless singleton route with a fixed hash and type-based equality.
 */
package app.lamp2;

/**
 * The "bedtime" page. There is one of it, so PageRoute.route() compares with INSTANCE.
 */
public final class BedtimeRoute implements PageRoute {
    public static final BedtimeRoute INSTANCE = new BedtimeRoute();

    private BedtimeRoute() {
    }

    @Override
    public final boolean equals(Object other) {
        // The private constructor leaves INSTANCE as the only instance, so this check and a
        // reference comparison give the same answer.
        return this == other || other instanceof BedtimeRoute;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 674070587;
    }

    @Override
    public final String toString() {
        return "BedtimeRoute";
    }
}
