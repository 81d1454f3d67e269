package app.lamp2;

/**
 * Marker interface with no members; SelectSunriseTarget holds one.
 */
public interface Target {
}
