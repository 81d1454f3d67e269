/*
 * Immutable value of luma plus red, green and blue, compared field by field with Double.compare,
 * so NaN equals NaN and 0.0 differs from -0.0.
 */
package app.lamp2;

import util.Formatter;

public final class Point {
    public final double luma;
    public final double red;
    public final double green;
    public final double blue;

    public Point(double luma, double red, double green, double blue) {
        this.luma = luma;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Point)) {
            return false;
        }
        Point other = (Point) o;
        if (Double.compare(luma, other.luma) != 0) {
            return false;
        }
        if (Double.compare(red, other.red) != 0) {
            return false;
        }
        if (Double.compare(green, other.green) != 0) {
            return false;
        }
        return Double.compare(blue, other.blue) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from luma's hash times 31 and folds in red, green and finally blue, in
        // the same order equals checks them.
        int hash = Double.hashCode(luma) * 31;
        int hashRed = Formatter.mixDouble(red, hash, 31);
        int hashGreen = Formatter.mixDouble(green, hashRed, 31);
        return Double.hashCode(blue) + hashGreen;
    }

    @Override
    public final java.lang.String toString() {
        // The luma field is labelled lm in the text.
        return "Point(lm=" + luma + ", r=" + red + ", g=" + green + ", b=" + blue + ")";
    }
}
