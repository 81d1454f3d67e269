// Stand-in for androidx.compose.ui.graphics.Brush under its obfuscated name: the colours a gradient or fill holds.
package k1;

import java.util.List;

public class n_2 {
    public final List<?> colors;

    public n_2(List<?> colors) {
        this.colors = colors;
    }
}
