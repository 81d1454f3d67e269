// Stand-in for androidx.compose.ui.unit.DensityWithConverter under its obfuscated name: a Density with a font-scale converter.
package a3;

public final class e_2 implements c_2 {
    public final float a;
    public final float b;
    public final n_2 c;

    public e_2(float density, float fontScale, n_2 converter) {
        this.a = density;
        this.b = fontScale;
        this.c = converter;
    }

    @Override
    public float c() {
        return a;
    }

    @Override
    public float j() {
        return b;
    }
}
