// Stand-in for androidx.compose.ui.layout.Placeable under its obfuscated name: keeps the offset it was placed at.
package b2;

public abstract class d1_2 {
    /** The IntOffset (x high, y low) of the last placement. */
    public long position;

    final void place(int x, int y) {
        position = ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
