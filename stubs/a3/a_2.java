// Stand-in for androidx.compose.ui.unit.ConstraintsKt helpers under its obfuscated name: reads a packed Constraints.
package a3;

public final class a_2 {
    private a_2() {
    }

    /** maxWidth of a packed Constraints (Compose's layout: 2 focus bits, widths from bit 2 and bit 33). */
    public static int h(long constraints) {
        int focus = (int) (constraints & 3L);
        int bitOffset = ((focus & 1) << 1) + ((focus & 2) >> 1) * 3;
        int mask = (1 << (13 + bitOffset)) - 1;
        int width = (int) (constraints >> 33) & mask;
        return width == 0 ? Integer.MAX_VALUE : width - 1;
    }
}
