/*
 * A callback with two modes picked by kind; value holds either a Hue or a light callback.
 */
package app.lamp2;

import app.function.Callback;

/**
 * Light changes of DeviceCommands. Kind 1 (setColor) is a light callback: the light turns on in
 * hue at level, not cool; fade, notes and setAt stay. Kind 2 (updateState for one lamp) is a lamp
 * entry callback: the lamp's light is stamped with setAt = level, which clears its fade and notes
 * as updateState does for "all", and then goes through the light callback.
 */
public final class LampUpdate implements b6.c_2 {
    public final Object value;
    public final double level;
    public final int kind;

    public LampUpdate(Object value, double level, int kind) {
        this.value = value;
        this.level = level;
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj) {
        // Only kind 1 takes the light path. Any other kind takes the lamp-entry path below, with
        // value cast to Callback.
        if (kind == 1) {
            // 240 keeps fade, note, offNote and setAt.
            return LampLight.copyWith$default((LampLight) obj, true, (Hue) value, level, false, null, null, null, 0.0, 240);
        }
        LampEntry lamp = (LampEntry) obj;
        // Mask 15 keeps on, hue, level and cool from the lamp's light and applies the last four
        // arguments: fade, note and offNote become null, and setAt becomes level.
        LampLight stamped = LampLight.copyWith$default(lamp.light, false, null, 0.0, false, null, null, null, level, 15);
        // 16379 keeps every field except the light (bit 4).
        return LampEntry.copy$default(lamp, 0, null, (LampLight) ((Callback) value).invoke(stamped), null, false, null, null, null, null, false,
                null, null, 0.0, 16379);
    }
}
