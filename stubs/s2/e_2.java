// Stand-in for androidx.compose.ui.text.font.AsyncTypefaceCache.AsyncTypefaceResult under its obfuscated name.
package s2;

public final class e_2 {
    public final Object a;

    public e_2(Object value) {
        this.a = value;
    }
}
