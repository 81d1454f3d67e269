// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under its obfuscated name: pointerInput.
package x1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayDeque;
import java.util.Collections;

public final class d0_2 {
    private d0_2() {
    }

    /** pointerInput(modifier, key, handler): the element keeps the handler; a finger's slide runs it over one gesture. */
    public static d1.q_2 a(d1.q_2 modifier, Object key, PointerInputEventHandler handler) {
        return modifier.e(new PointerInput(key, handler));
    }

    public static final class PointerInput implements d1.q_2, ui.HostItem {
        public final Object key;
        public final PointerInputEventHandler handler;

        PointerInput(Object key, PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }

        /**
         * A vertical drag on the node as b2.y_2.Box places it, to the height of value (1 at the top, 0 at the
         * bottom): down at the far end from it, four moves to it, and up there.
         */
        @Override
        public boolean hostSlide(float value) {
            float height = b2.y_2.Box.HEIGHT;
            float target = (1.0F - value) * height;
            float start = value >= 0.5F ? height : 0.0F;
            Gesture gesture = new Gesture();
            gesture.add(start, true);
            for (int k = 1; k <= 4; k++) {
                gesture.add(start + (target - start) * k / 4.0F, true);
            }
            gesture.add(target, false);
            handler.invoke(gesture, null);
            return true;
        }
    }

    /** The pointer scope of one gesture: its events in order, each change at the middle of the node's width. */
    static final class Gesture extends g0_2 {
        private final ArrayDeque<l_2> events = new ArrayDeque<>();
        private long last = -1L;
        private boolean started;

        void add(float y, boolean pressed) {
            long position = ((long) Float.floatToRawIntBits(b2.y_2.Box.WIDTH / 2.0F) << 32)
                    | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
            u_2 change = new u_2(1L, position, pressed, last < 0L ? position : last, last >= 0L, 1);
            events.add(new l_2(Collections.singletonList(change), pressed ? 1 : 0, 0, 0));
            last = position;
        }

        /** The next event; past the last one the gesture is over, as when the node leaves. */
        @Override
        public l_2 a(m_2 pass) {
            if (events.isEmpty()) {
                throw new java.util.concurrent.CancellationException("The gesture ended");
            }
            if (started && ui.ComposeHostView.betweenEvents != null) {
                ui.ComposeHostView.betweenEvents.run();
            }
            started = true;
            return events.poll();
        }

        @Override
        public Timeouts f() {
            return () -> android.view.ViewConfiguration.getLongPressTimeout();
        }

        /** withTimeoutOrNull: the events come at once, so no time passes and the block runs to its end. */
        @Override
        @SuppressWarnings("unchecked")
        public Object o(long timeMillis, Object block) {
            // timeMillis is ignored, so null is never returned, unlike Compose, which cancels the
            // block and returns null once the timeout passes.
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(this, null);
        }
    }
}
