// Stand-in for a two-field holder under the obfuscated name q0.k0_2 (R8 merged two classes here: a lazy list interval (key, content) and the font result cache (lock, cache)).
package q0;

public final class k0_2 {
    /** The key factory of an interval, or the lock of the font cache. */
    public final Object d;
    /** The item content of an interval (a composable lambda), or the font cache itself. */
    public final Object e;

    public k0_2(Object d, Object e) {
        this.d = d;
        this.e = e;
    }
}
