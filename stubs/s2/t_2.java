// Stand-in for androidx.compose.ui.text.font.FontWeight under its obfuscated name: a weight 1..1000.
package s2;

public class t_2 implements Comparable<t_2> {
    /** W400 and W500: the bounds of font matching's middle band. */
    public static final t_2 e = new t_2(400);
    public static final t_2 f = new t_2(500);
    /** Light, Normal, Medium, SemiBold. */
    public static final t_2 h = new t_2(300);
    public static final t_2 i = e;
    public static final t_2 j = f;
    public static final t_2 k = new t_2(600);

    public final int d;

    public t_2(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.d = weight;
    }

    /** compareTo. */
    public int a(t_2 other) {
        return Integer.compare(d, other.d);
    }

    @Override
    public int compareTo(t_2 other) {
        return a(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).d == d;
    }

    @Override
    public int hashCode() {
        return d;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + d + ")";
    }
}
