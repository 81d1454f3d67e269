// Stand-in for androidx.core R.styleable under its obfuscated name (not served): the attribute arrays of complex colours.
package f3;

public final class a_2 {
    /** GradientColor: sorted by attribute id, so index 8 is startX, 10 endX, 7 centerColor (as JsonReader reads them). */
    public static final int[] d = {
        android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX,
        android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor,
        android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY,
    };
    /** GradientColorItem: 0 color, 1 offset. */
    public static final int[] e = {android.R.attr.color, android.R.attr.offset};

    private a_2() {
    }
}
