// Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable under its obfuscated name.
package s2;

public final class d0_2 extends e0_2 {
    public final Object d;
    private final boolean cacheable;

    public d0_2(Object value, boolean cacheable) {
        this.d = value;
        this.cacheable = cacheable;
    }

    @Override
    public boolean c() {
        return cacheable;
    }
}
