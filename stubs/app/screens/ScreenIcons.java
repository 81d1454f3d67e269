// Stand-in for a Compose material icon (an Icons.* ImageVector) under a readable alias (app.screens.ScreenIcons).
package app.screens;

import app.vector.VectorIcon;

public final class ScreenIcons {
    /** The icon; StateValueSupplier only reads it, and the stand-in draws nothing. */
    public static final VectorIcon icon = new VectorIcon();

    private ScreenIcons() {
    }
}
