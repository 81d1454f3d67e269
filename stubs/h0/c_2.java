// Stand-in for androidx.compose.foundation.text's selection handles holder under its obfuscated name.
package h0;

/** Keeps the composable that draws the handles. */
public final class c_2 {
    public final x0.e_2 content;

    public c_2(x0.e_2 content) {
        this.content = content;
    }
}
