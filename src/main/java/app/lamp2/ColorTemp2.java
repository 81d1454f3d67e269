/*
 * Four white temperatures, each holding its kelvin and a lamp code derived from it. ALL and
 * entries are the same list in declaration order, so an index of 0 always gives the warmest.
 */
package app.lamp2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The colour temperature of white light, warmest first. SetupText switches on the ordinal, and
 * AppUtils.warmthOf reads kelvin().
 */
public enum ColorTemp2 {
    k3000(3000),
    k4000(4000),
    k5000(5000),
    k6000(6000);

    /** All temperatures in declaration order. */
    public static final EnumEntries<ColorTemp2> ALL = EnumEntriesKt.enumEntries(values());

    /** The same list as ALL, under the name ValueSupplier reads. */
    public static final EnumEntries<ColorTemp2> entries = ALL;

    private final int kelvin;

    /** The code sent to the lamp: the temperature in hundreds of kelvin (30 to 60). */
    public final int value;

    ColorTemp2(int kelvin) {
        this.kelvin = kelvin;
        // Integer division: 4000 / 100 gives 40, and every constant divides exactly, so nothing is
        // lost.
        this.value = kelvin / 100;
    }

    public final int kelvin() {
        return kelvin;
    }

    /** The key used in ids such as "white.4000". */
    public final String getKey() {
        // For example, k5000 gives "5000", not the constant's name.
        return String.valueOf(kelvin);
    }
}
