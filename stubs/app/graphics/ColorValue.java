// Stand-in for androidx.compose.ui.graphics.Color (boxed) under a readable name (app.graphics.ColorValue): the packed value.
package app.graphics;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
