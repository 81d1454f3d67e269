// Stand-in for androidx.compose.ui.input.pointer.PointerEvent under its obfuscated name.
package x1;

import java.util.List;

public final class l_2 {
    /** changes. */
    public final List<u_2> a;
    /** buttons. */
    public final int d;
    /** keyboardModifiers. */
    public final int e;
    /**
     * type has no getter here, unlike Compose's readable PointerEvent.type.
     */
    private final int type;

    public l_2(List<u_2> changes, int buttons, int keyboardModifiers, int type) {
        this.a = changes;
        this.d = buttons;
        this.e = keyboardModifiers;
        this.type = type;
    }

    /** motionEvent: the platform event behind this one; no MotionEvent drives the host's pointer events, so null. */
    public android.view.MotionEvent a() {
        return null;
    }
}
