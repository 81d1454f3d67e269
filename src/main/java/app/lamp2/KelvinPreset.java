/*
 * Four sunrise end whites where step and code both equal the ordinal, so adding or reordering
 * constants changes both the kelvin and the code sent.
 */
package app.lamp2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The white a sunrise ends in, warmest first. LampHolder and SetupText switch on the ordinal, and
 * DeviceCommands sends code in two bits.
 */
public enum KelvinPreset {
    k3000,
    k4000,
    k5000,
    k6000;

    /** All presets in declaration order. */
    public static final EnumEntries<KelvinPreset> ALL = EnumEntriesKt.enumEntries(values());

    /** Steps of 1000 K above 3000 K: the preset is step * 1000 + 3000 kelvin. */
    public final int step;

    /** The code sent to the lamp in the sunrise options (bits 0-1). */
    public final int code;

    KelvinPreset() {
        this.step = ordinal();
        // k5000 has step 2, so 2 * 1000 + 3000 = 5000 K, and code 2, which fits the two bits.
        this.code = ordinal();
    }
}
