// Stand-in for androidx.compose.foundation.gestures.DragEvent.DragDelta under its obfuscated name.
package q;

public final class t_2 {
    /** delta (packed Offset). */
    public long a;
    /** isIndirect: the sign is flipped. */
    public boolean b;
}
