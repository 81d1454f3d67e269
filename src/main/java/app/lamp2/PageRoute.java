/*
 * Routes map to their path names through one default method, so a new route type needs a line in
 * route(), or calling route() on it throws.
 */
package app.lamp2;

import errors.IllegalStateError;

/** A named route. */
public interface PageRoute {

    /** The route's path name: `lamp`, `settings`, `share`, `schedules`, … */
    default String route() {
        // SettingsRoute and the routes below are compared to their single INSTANCE. LampRoute and
        // ShareLampRoute match any instance. A type not listed here throws.
        if (this.equals(SettingsRoute.INSTANCE)) return "settings";
        // Matched by type, so LampRoute 3 and LampRoute 7 both give "lamp".
        if (this instanceof LampRoute) return "lamp";
        if (this instanceof ShareLampRoute) return "share";
        if (this.equals(SunriseRoute.INSTANCE)) return "sunrise";
        if (this.equals(SchedulesRoute.INSTANCE)) return "schedules";
        if (this.equals(BedtimeRoute.INSTANCE)) return "bedtime";
        if (this.equals(AdvancedRoute.INSTANCE)) return "advanced";
        if (this.equals(ColorOfWhiteRoute.INSTANCE)) return "colorOfWhite";
        if (this.equals(CreditsRoute.INSTANCE)) return "credits";
        if (this.equals(RoomLink.INSTANCE)) return "addLamp";
        if (this.equals(BlinkHelpRoute.INSTANCE)) return "blinkHelp";
        if (this.equals(LinkResultRoute.INSTANCE)) return "linkResult";
        // Any implementation missing from the checks above ends here, so route() never returns
        // null.
        throw new IllegalStateError(0);
    }
}
