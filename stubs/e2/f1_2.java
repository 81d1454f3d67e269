// Stand-in for androidx.core.content.res.GradientColorInflaterCompat.ColorStops under the obfuscated name e2.f1_2.
package e2;

import java.util.List;

public final class f1_2 {
    public final int[] a;
    public final float[] b;

    public f1_2(List<Integer> colors, List<Float> offsets) {
        a = new int[colors.size()];
        // Sizes offsets by their own list; androidx sizes both by the colours.
        b = new float[offsets.size()];
        for (int i = 0; i < a.length; i++) {
            a[i] = colors.get(i);
        }
        for (int i = 0; i < b.length; i++) {
            b[i] = offsets.get(i);
        }
    }

    public f1_2(int startColor, int endColor) {
        a = new int[] {startColor, endColor};
        b = new float[] {0.0F, 1.0F};
    }

    public f1_2(int startColor, int centerColor, int endColor) {
        a = new int[] {startColor, centerColor, endColor};
        b = new float[] {0.0F, 0.5F, 1.0F};
    }
}
