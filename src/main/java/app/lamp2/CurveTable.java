/*
 * Builds two fixed lookup lists once, when the class is initialized. curves holds 33 Point rows
 * and levels holds 17 Double values. The class is abstract and has only static members, so it is
 * used without instances. Both lists wrap arrays made in the static block, so neither can grow or
 * shrink.
 */
package app.lamp2;

import java.util.List;
import kotlin.collections.ArraysKt;

public abstract class CurveTable {

    /**
     * The first argument rises strictly from row to row, from 0.0 to 494.0. The first row is all
     * zeros. The other three arguments never decrease from one row to the next.
     */
    public static final List curves;
    /**
     * Values rise strictly from 1.7 to 86.5.
     */
    public static final List levels;

    static {
        Point[] pointArray = new Point[]{
                new Point(0.0, 0.0, 0.0, 0.0),
            new Point(2.4, 0.91, 0.243, 0.133),
            new Point(4.0, 0.916, 0.265, 0.138),
            new Point(6.6, 0.927, 0.309, 0.147),
            new Point(10.1, 0.94, 0.358, 0.157),
            new Point(14.8, 0.945, 0.377, 0.161),
            new Point(21.1, 0.948, 0.39, 0.163),
            new Point(28.9, 0.951, 0.402, 0.166),
            new Point(38.0, 0.954, 0.411, 0.168),
            new Point(49.5, 0.956, 0.419, 0.169),
            new Point(64.6, 0.958, 0.426, 0.171),
            new Point(82.2, 0.959, 0.432, 0.172),
            new Point(100.0, 0.96, 0.437, 0.173),
            new Point(114.5, 0.961, 0.44, 0.174),
            new Point(121.7, 0.962, 0.442, 0.174),
            new Point(123.8, 0.974, 0.515, 0.234),
            new Point(126.1, 0.986, 0.589, 0.294),
            new Point(138.7, 0.996, 0.652, 0.355),
            new Point(163.9, 1.0, 0.689, 0.399),
            new Point(193.1, 1.0, 0.703, 0.424),
            new Point(222.8, 1.0, 0.714, 0.445),
            new Point(254.6, 1.0, 0.725, 0.465),
            new Point(284.5, 1.0, 0.735, 0.484),
            new Point(309.0, 1.0, 0.742, 0.498),
            new Point(331.5, 1.0, 0.748, 0.51),
            new Point(352.7, 1.0, 0.754, 0.52),
            new Point(372.7, 1.0, 0.758, 0.529),
            new Point(392.0, 1.0, 0.761, 0.535),
            new Point(410.9, 1.0, 0.764, 0.54),
            new Point(430.0, 1.0, 0.766, 0.544),
            new Point(449.8, 1.0, 0.767, 0.547),
            new Point(470.9, 1.0, 0.768, 0.548),
            new Point(494.0, 1.0, 0.769, 0.549)
        };
        // ArraysKt.asList wraps the array rather than copying it, giving a fixed-size list;
        // nothing else keeps pointArray.
        List bands = ArraysKt.asList(pointArray);
        curves = bands;
        // The values are boxed, so callers read Double objects from the list.
        levels = ArraysKt.asList(new Double[]{Double.valueOf(1.7), Double.valueOf(2.7), Double.valueOf(4.1), Double.valueOf(5.8), Double.valueOf(8.0), Double.valueOf(10.7), Double.valueOf(13.9), Double.valueOf(17.7), Double.valueOf(22.1), Double.valueOf(27.3), Double.valueOf(33.1), Double.valueOf(39.8), Double.valueOf(47.3), Double.valueOf(55.6), Double.valueOf(64.9), Double.valueOf(75.2), Double.valueOf(86.5)});
    }
}
