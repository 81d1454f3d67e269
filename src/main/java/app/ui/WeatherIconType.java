/*
 * Names the seven icons a painter can draw, each picked by its position in this list.
 */
package app.ui;

/**
 * The icons that WeatherIconPainter draws, in the order of its switch on the ordinal: a cross,
 * three chevrons, the moon outline and the filled moon, and the plug.
 */
public enum WeatherIconType {
    /**
     * Reordering these constants changes every ordinal and so which icon each one draws.
     */
    xmark,
    chevronRight,
    chevronDown,
    chevronUp,
    moon,
    moonFill,
    plug
}
