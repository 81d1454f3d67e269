// Stand-in for androidx.compose.foundation.gestures.Orientation under its obfuscated name.
package q;

public enum g1_2 {
    Vertical,
    Horizontal
}
