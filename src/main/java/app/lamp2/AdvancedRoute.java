/*
 * A stateless singleton route: equals accepts any AdvancedRoute, and the private constructor makes
 * INSTANCE the only one.
 */
package app.lamp2;

/**
 * The "advanced" page. There is one of it, so PageRoute.route() compares with INSTANCE.
 */
public final class AdvancedRoute implements PageRoute {
    public static final AdvancedRoute INSTANCE = new AdvancedRoute();

    private AdvancedRoute() {
    }

    @Override
    public final boolean equals(Object other) {
        // Because there is only one instance, this behaves the same as comparing references.
        return this == other || other instanceof AdvancedRoute;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 831868711;
    }

    @Override
    public final String toString() {
        return "AdvancedRoute";
    }
}
