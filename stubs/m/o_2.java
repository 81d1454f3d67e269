// Stand-in for androidx.compose.animation.core.AnimationVector under its obfuscated name.
package m;

public abstract class o_2 {
    /** get(index). */
    public abstract float a(int index);

    /** size. */
    public abstract int b();
}
