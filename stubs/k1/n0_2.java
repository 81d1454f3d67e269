// Stand-in for androidx.compose.ui.graphics.SolidColor under its obfuscated name.
package k1;

import java.util.Collections;

public final class n0_2 extends n_2 {
    public final long value;

    public n0_2(long value) {
        super(Collections.singletonList(new r_2(value)));
        this.value = value;
    }
}
