/*
 * Singleton route for the settings page: INSTANCE is the only value made, equality goes by type
 * alone, and the fixed hash keeps equal routes hashing alike.
 */
package app.lamp2;

/**
 * The "settings" page. There is one of it, so PageRoute.route() compares with INSTANCE.
 */
public final class SettingsRoute implements PageRoute {
    public static final SettingsRoute INSTANCE = new SettingsRoute();

    private SettingsRoute() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SettingsRoute;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 182670278;
    }

    @Override
    public final String toString() {
        return "SettingsRoute";
    }
}
