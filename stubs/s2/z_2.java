// Stand-in for androidx.compose.ui.text.font.ResourceFont under its obfuscated name: resource id and weight.
package s2;

public final class z_2 {
    public final int a;
    public final t_2 b_3;

    public z_2(int resId, t_2 weight) {
        this.a = resId;
        this.b_3 = weight;
    }
}
