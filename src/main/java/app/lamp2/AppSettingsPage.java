/*
 * A stateless singleton route with a fixed hash and type-based equality.
 */
package app.lamp2;

/**
 * "Open this app's Settings" on the status line when lamps must be added again (ActionButtons kind
 * 1): the reducer opens this app's own Settings page (SettingsRoute) for it, so it never stands on
 * the page stack and PageRoute.route() has no name for it.
 */
public final class AppSettingsPage implements PageRoute {
    public static final AppSettingsPage INSTANCE = new AppSettingsPage();

    private AppSettingsPage() {
    }

    @Override
    public final boolean equals(Object other) {
        // The private constructor leaves INSTANCE as the only instance, so this check and a
        // reference comparison give the same answer.
        return this == other || other instanceof AppSettingsPage;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 615785971;
    }

    @Override
    public final String toString() {
        return "AppSettingsPage";
    }
}
