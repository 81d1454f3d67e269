/*
 * Three sunrise curves whose lamp code is simply the ordinal, so reordering the constants changes
 * both what is sent and what stored documents mean.
 */
package app.lamp2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How a sunrise gets brighter: evenly, slow start or fast start (LampHolder's labels by ordinal).
 * natural is the default and has code 0, which DeviceCommands leaves out of the alarm packet.
 */
public enum CurveKind {
    natural,
    slowStart,
    fastStart;

    /** All curves in declaration order. */
    public static final EnumEntries<CurveKind> ALL = EnumEntriesKt.enumEntries(values());

    /** The code sent to the lamp in the sunrise options (bits 2-3) and stored in the document. */
    public final int code;

    CurveKind() {
        // natural is 0, slowStart 1 and fastStart 2, so the two option bits hold all three.
        this.code = ordinal();
    }
}
