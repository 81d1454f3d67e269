// Stand-in for androidx.compose.ui.text.font.TypefaceResult.Async under its obfuscated name.
package s2;

public final class c0_2 extends e0_2 {
    public final d_2 d;

    public c0_2(d_2 state) {
        this.d = state;
    }

    /** An async result is never cached. */
    @Override
    public boolean c() {
        return false;
    }
}
