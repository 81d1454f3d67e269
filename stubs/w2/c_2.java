// Stand-in for the paragraph state of androidx.compose.ui.text.platform under the obfuscated name w2.c_2.
package w2;

public final class c_2 {
    /** The font state: e = the font family resolver, j = the chain of results kept alive. */
    public final FontState d = new FontState();

    public static final class FontState {
        public Object e;
        public a1.h_2 j;
    }
}
