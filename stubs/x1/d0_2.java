// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under its obfuscated name: pointerInput.
package x1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class d0_2 {
    private d0_2() {
    }

    /** pointerInput(modifier, key, handler): the element keeps the handler; this host sends no pointer events. */
    public static d1.q_2 a(d1.q_2 modifier, Object key, PointerInputEventHandler handler) {
        return modifier.e(new PointerInput(key, handler));
    }

    public static final class PointerInput implements d1.q_2 {
        public final Object key;
        public final PointerInputEventHandler handler;

        PointerInput(Object key, PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }
    }
}
