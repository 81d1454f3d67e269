// Stand-in for androidx.compose.ui.text.font.TypefaceResult under its obfuscated name.
package s2;

public abstract class e0_2 {
    /** cacheable. */
    public abstract boolean c();
}
