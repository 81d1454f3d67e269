package app.lamp2;

/**
 * Codes run 0 to 4 in declaration order, so value equals ordinal.
 */
public enum ColorTemp {
    knob(0),
    warm(1),
    zeroBlue(2),
    cool(3),
    red(4);

    /** Numeric code of this color temperature. */
    public final int value;
    ColorTemp(int v) { this.value = v; }
}
