package app.lamp2;

import app.sync.l_2;
import java.util.List;

/**
 * Duration choices are listed in ascending order, and ratios in descending order from 1.5 to 0.5.
 */
public abstract class Presets {
    public static final List shortDurations = l_2.l0(new Integer[]{10, 20, 30, 40, 60});
    public static final List mediumDurations = l_2.l0(new Integer[]{5, 10, 15, 20, 30, 45, 60});
    public static final List allDurations = l_2.l0(new Integer[]{1, 5, 10, 15, 20, 30, 45, 60});
    public static final List ratios = l_2.l0(new Double[]{Double.valueOf(1.5d), Double.valueOf(1.4d), Double.valueOf(0.9d), Double.valueOf(0.5d)});
    public static final int queueCapacity = 64;
    public static final int hoursPerDay = 24;
    public static final int minutesPerDay = 1440;
}
