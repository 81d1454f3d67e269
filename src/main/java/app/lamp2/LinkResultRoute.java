/*
 * Marker route for the page that shows a link outcome, which PageRoute.route names "linkResult".
 * There is one INSTANCE from a private constructor, and its equals accepts any LinkResultRoute.
 */
package app.lamp2;

/**
 * The "linkResult" page. There is one of it, so PageRoute.route() compares with INSTANCE.
 */
public final class LinkResultRoute implements PageRoute {
    public static final LinkResultRoute INSTANCE = new LinkResultRoute();

    private LinkResultRoute() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LinkResultRoute;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1196774322;
    }

    @Override
    public final String toString() {
        return "LinkResultRoute";
    }
}
