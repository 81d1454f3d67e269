/*
 * Holds the default scales 0.9 and 1.35 as one list built when the class loads.
 */
package app.ui;

import java.util.List;

public abstract class ScalePresets {
    public static final List defaultScales = d7.l_2.l0(new Double[]{Double.valueOf(0.9d), Double.valueOf(1.35d)});
}
