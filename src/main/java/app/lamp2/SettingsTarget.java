/*
 * Singleton save target for the household settings: INSTANCE is the only value made, equality goes
 * by type, and the hash is constant, so it serves as a fixed key.
 */
package app.lamp2;

/**
 * Saving the household settings: store key "settings", preference key "settings" (see Save).
 */
public final class SettingsTarget implements Save {
    public static final SettingsTarget INSTANCE = new SettingsTarget();

    private SettingsTarget() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SettingsTarget;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1412038580;
    }

    @Override
    public final String toString() {
        return "SettingsTarget";
    }
}
