/*
 * Five schedule lights whose lamp code is the ordinal, so the declared order is itself the wire
 * format.
 */
package app.lamp2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The light a schedule sets. The order is relied on: ordinal 0 is off, 1 to 3 are white, amber
 * and red (ScheduleEntry, DeviceCommands, SetupText), and 4 is daylight, white at the household's
 * white temperature. night, the amber light with no blue, is what a new schedule starts with.
 */
public enum LampColor {
    off,
    white,
    night,
    red,
    daylight;

    /** All lights in declaration order. */
    public static final EnumEntries<LampColor> ALL = EnumEntriesKt.enumEntries(values());

    /** The code sent in the low three bits of a schedule packet (LampPacket.encodeLight). */
    public final int code;

    LampColor() {
        // Codes run from 0 to 4, inside the three-bit field. Eight constants would still fit, but
        // a ninth, with code 8, would not.
        this.code = ordinal();
    }
}
