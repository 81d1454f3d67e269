// Stand-in for androidx.compose.ui.unit.DensityImpl under its obfuscated name: a plain Density value.
package a3;

public final class d_2 implements c_2 {
    public final float d;
    public final float e;

    public d_2(float density, float fontScale) {
        this.d = density;
        this.e = fontScale;
    }

    @Override
    public float c() {
        return d;
    }

    @Override
    public float j() {
        return e;
    }
}
