// Stand-in for androidx.compose.animation.core.AnimationVector1D under its obfuscated name.
package m;

public final class k_2 extends o_2 {
    public float a;

    public k_2(float a) {
        this.a = a;
    }

    @Override
    public float a(int index) {
        return index == 0 ? a : 0.0F;
    }

    @Override
    public int b() {
        return 1;
    }
}
