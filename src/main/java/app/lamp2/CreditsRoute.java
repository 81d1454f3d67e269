/*
 * Marker route for the credits page, which PageRoute.route names "credits". It is stateless, so
 * the private constructor leaves a single INSTANCE, and equals holds for any CreditsRoute.
 */
package app.lamp2;

/**
 * The "credits" page. There is one of it, so PageRoute.route() compares with INSTANCE.
 */
public final class CreditsRoute implements PageRoute {
    public static final CreditsRoute INSTANCE = new CreditsRoute();

    private CreditsRoute() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CreditsRoute;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -106024465;
    }

    @Override
    public final String toString() {
        return "CreditsRoute";
    }
}
