// Stand-in for androidx.compose.ui.graphics.Color (boxed) under a readable name (app.graphics.ColorValue): the packed value.
package app.graphics;

/** The same boxed Color as k1.r_2 under its second name, so the screens' (k1.r_2) casts take it. */
public final class ColorValue extends k1.r_2 {
    public final long value;

    public ColorValue(long value) {
        super(value);
        this.value = value;
    }
}
