/*
 * Entry transform that maps one lamp's light through a callback and keeps every other field of the
 * entry.
 */
package app.state;

import app.function.Callback;
import app.lamp2.LampEntry;
import app.lamp2.LampLight;

/**
 * DeviceCommands.applyLevel for one lamp: runs the light callback on that lamp's light as it is
 * (no setAt stamp, unlike updateState) and keeps every other field of the entry.
 */
public final class StateUpdate implements b6.c_2 {
    public final int kind;
    public final Callback callback;

    public StateUpdate(int kind, Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object h(Object entry) {
        // The callback receives the current light, and its result is cast to LampLight; a result
        // of another type throws ClassCastException.
        LampEntry lamp = (LampEntry) entry;
        // 16379 keeps every field except the light (bit 4).
        return LampEntry.copy$default(lamp, 0, null, (LampLight) callback.invoke(lamp.light), null, false, null, null, null, null, false, null,
                null, 0.0, 16379);
    }
}
