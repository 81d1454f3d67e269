// Stand-in for androidx.compose.animation.core.AnimationVector2D under its obfuscated name.
package m;

public final class l_2 extends o_2 {
    public float a;
    public float b;

    public l_2(float a, float b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public float a(int index) {
        return index == 0 ? a : index == 1 ? b : 0.0F;
    }

    @Override
    public int b() {
        return 2;
    }
}
