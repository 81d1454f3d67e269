// Stand-in for androidx.compose.foundation.gestures' awaitEachGesture and ScrollState.scrollBy under an obfuscated name.
package q;

public final class p2_2 {
    private p2_2() {
    }

    /** awaitEachGesture(block): runs block over the one gesture that the host's pointer scope holds. */
    @SuppressWarnings("unchecked")
    public static Object d(Object pointerScope, Object block, s5.c_2 continuation) {
        if (pointerScope instanceof x1.g0_2 && block instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(pointerScope, continuation);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** scrollBy(state, delta): moves the position within 0..maxValue at once. */
    public static void g(o.g1_2 state, float delta) {
        int now = state.a.h();
        // Each call is rounded on its own and no fraction is kept, unlike ScrollState, which
        // carries the rest over. From 10 with delta 0.4, round(10.4) = 10 each time, so the
        // position never moves. ScrollState keeps 0.4 and reaches 11 on the second call (0.8
        // rounds to 1).
        state.a.i(Math.max(0, Math.min(state.e.h(), Math.round(now + delta))));
    }
}
