// Stand-in for androidx.compose.ui.graphics.Outline.Generic under its obfuscated name: the outline's path.
package k1;

public final class c0_2 {
    public final h_2 f;

    public c0_2(h_2 path) {
        this.f = path;
    }
}
