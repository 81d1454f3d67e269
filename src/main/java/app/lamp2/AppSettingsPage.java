package app.lamp2;

/**
 * The system's settings page of this app, opened from the Bluetooth notice (ActionButtons kind 1).
 * It is not one of the app's own pages, so Route2.route() has no name for it.
 */
public final class AppSettingsPage implements Route2 {
    public static final AppSettingsPage INSTANCE = new AppSettingsPage();

    private AppSettingsPage() {
    }

    @Override
    public final boolean equals(Object other) {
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
