// Stand-in for androidx.compose.ui.graphics.Path.Direction under its obfuscated name.
package k1;

public enum f0_2 {
    Clockwise,
    CounterClockwise
}
