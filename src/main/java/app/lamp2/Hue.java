/*
 * Three light colours, each holding the key stored in the sync document. Every level method
 * returns a constant shared by all hues, and fromKey turns a stored key back into a hue, so adding
 * a hue needs only a new constant with a unique key.
 */
package app.lamp2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The colour of a lamp's light. The order is relied on: SetupText, AppUtils and LampLight switch
 * on the ordinal (0 white, 1 amber, 2 red).
 */
public enum Hue {
    white("white"),
    amber("amber"),
    red("red");

    /** All hues in declaration order. */
    public static final EnumEntries<Hue> entries = EnumEntriesKt.enumEntries(values());

    /** The name stored in the sync document ("hue"). */
    public final String key;

    Hue(String key) {
        this.key = key;
    }

    /**
     * The lowest level the lamp shows this hue at. White's white channel starts at 82 of 4096
     * (AppUtils.whiteLevelFor), which is 0.02; amber and red use the same floor.
     */
    public final double minLevel() {
        // Same value for every hue, since no constant overrides this method.
        return 0.02;
    }

    /** The level a light falls back to: its minimum level (LampLight.baseLevel). */
    public final double level() {
        return minLevel();
    }

    /**
     * The level a new light starts at (LampLight's default), and a stored light that gives none: 0.8,
     * as the default household's white light (StateReducer.createDefaultState).
     */
    public final double defaultLevel() {
        // Constant for every hue and independent of minLevel, so changing the floor leaves new
        // lights at 0.8.
        return 0.8;
    }

    /** The smallest level a schedule of this hue may have (ScheduleEntry.lightFactor). */
    public final double factor() {
        return minLevel();
    }

    /** The hue stored under key, or null when none is. */
    public static Hue fromKey(String key) {
        // A linear scan over three constants. A null or unknown key matches nothing, because
        // String.equals(null) is false, so the caller gets null rather than an exception.
        for (Hue hue : values()) {
            if (hue.key.equals(key)) {
                return hue;
            }
        }
        return null;
    }
}
