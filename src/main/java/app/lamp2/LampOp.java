/*
 * Radio operation codes. Each constant carries the number sent, set explicitly rather than taken
 * from the ordinal, so reordering the constants leaves the codes unchanged.
 */
package app.lamp2;

public enum LampOp {
    OFF(1),
    ON(2),
    LEVEL(3),
    MODE(4),
    TIME(5),
    IDENTIFY(6),
    ALARM(7),
    SETTINGS(8),
    GROUP(9),
    UNPAIR(10),
    RAW(11),
    LIMIT(12),
    FADE(13),
    SCHEDULE(14),
    PROGRAM(16),
    BEAT(17);

    /**
     * Codes skip 15, so from PROGRAM onward code no longer equals ordinal() + 1.
     */
    public final int code;

    LampOp(int code) {
        this.code = code;
    }
}
