// Stand-in for androidx.compose.ui.semantics.ProgressBarRangeInfo under its obfuscated name: the current value and range.
package l2;

public final class i_2 {
    /** Indeterminate. */
    public static final Object c = new i_2(0.0F, null);

    public final float a;
    /** The range (a closed float range), or null when indeterminate. */
    public final Object b;

    public i_2(float current, h6.a_2 range) {
        this.a = current;
        this.b = range;
    }

    private i_2(float current, Object range) {
        this.a = current;
        this.b = range;
    }

    /** The value as a fraction 0..1 of its range (0 when there is no range). */
    float fraction() {
        float start = bound(true);
        float end = bound(false);
        return end > start ? Math.max(0.0F, Math.min(1.0F, (a - start) / (end - start))) : 0.0F;
    }

    /** The range's start or end, for mapping a fraction back to a value. */
    float bound(boolean start) {
        if (b instanceof kotlin.ranges.ClosedRange) {
            kotlin.ranges.ClosedRange<?> range = (kotlin.ranges.ClosedRange<?>) b;
            return ((Number) (start ? range.getStart() : range.getEndInclusive())).floatValue();
        }
        return start ? 0.0F : 1.0F;
    }
}
