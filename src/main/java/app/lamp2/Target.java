package app.lamp2;

/**
 * Marker interface with no members; SunriseTarget2 holds one.
 */
public interface Target {
}
