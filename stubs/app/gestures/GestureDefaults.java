// Stand-in for a Compose foundation gestures default under a readable alias (app.gestures.GestureDefaults).
package app.gestures;

public final class GestureDefaults {
    public static final float defaultValue = 0f;

    private GestureDefaults() {
    }
}
