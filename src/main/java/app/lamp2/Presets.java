/*
 * Shared constant values: three ascending duration lists, a ratio list and three integers, where
 * minutesPerDay is hoursPerDay times 60 (24 × 60 = 1440). ArraysKt.asList wraps each array as a
 * fixed-size list.
 */
package app.lamp2;

import java.util.List;
import kotlin.collections.ArraysKt;

public abstract class Presets {
    public static final List shortDurations = ArraysKt.asList(new Integer[]{10, 20, 30, 40, 60});
    public static final List mediumDurations = ArraysKt.asList(new Integer[]{5, 10, 15, 20, 30, 45, 60});
    public static final List allDurations = ArraysKt.asList(new Integer[]{1, 5, 10, 15, 20, 30, 45, 60});
    public static final List ratios = ArraysKt.asList(new Double[]{Double.valueOf(1.5d), Double.valueOf(1.4d), Double.valueOf(0.9d), Double.valueOf(0.5d)});
    public static final int queueCapacity = 64;
    public static final int hoursPerDay = 24;
    public static final int minutesPerDay = 1440;
}
