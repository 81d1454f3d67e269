// Stand-in for androidx.compose.foundation.gestures.Orientation under a readable name (app.gestures.Orientation).
package app.gestures;

public enum Orientation {
    Vertical,
    Horizontal
}
