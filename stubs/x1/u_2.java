// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under its obfuscated name.
package x1;

public final class u_2 {
    /** id. */
    public final long a;
    /** position (Offset). */
    public final long c;
    /** pressed. */
    public final boolean d;
    /** previousPosition (Offset). */
    public final long f;
    /** previousPressed. */
    public final boolean g;
    /** type (1 touch, 2 mouse, ...). */
    public final int i;
    private boolean consumed;

    public u_2(long id, long position, boolean pressed, long previousPosition, boolean previousPressed, int type) {
        this.a = id;
        this.c = position;
        this.d = pressed;
        this.f = previousPosition;
        this.g = previousPressed;
        this.i = type;
    }

    /** consume(). */
    public void a() {
        consumed = true;
    }

    /** isConsumed. */
    public boolean b() {
        return consumed;
    }
}
