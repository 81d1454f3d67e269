package app.lamp2;

/**
 * What a time wheel sets (TimeWheelModel.target); the screen sends it back with the chosen time.
 */
public interface WheelTarget {
}
