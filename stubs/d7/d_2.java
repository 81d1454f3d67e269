// Stand-in for R8-merged helpers under their obfuscated name: coerceIn hands on to kotlin-stdlib; cached drawing objects of a selection handle.
package d7;

import kotlin.ranges.RangesKt;

public final class d_2 {
    /** The cached handle image, its canvas and its draw scope; they only grow. */
    public static k1.f_2 c;
    public static k1.w_2.Canvas d;
    public static m1.b_2 e;

    private d_2() {
    }

    /** coerceIn(value, min, max) */
    public static double p(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(value, min, max) */
    public static float q(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(value, min, max) */
    public static int r(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** iterator { block }: the served sequence builder, which runs the block as the windows are read. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.Iterator Z(p5.z_2 block) {
        return kotlin.sequences.SequencesKt.iterator((kotlin.jvm.functions.Function2) block);
    }

    /** Rect.toAndroidRect(): the edges cut to whole pixels. */
    public static android.graphics.Rect F0(j1.c_2 rect) {
        return new android.graphics.Rect((int) rect.a, (int) rect.b, (int) rect.c, (int) rect.d);
    }
}
