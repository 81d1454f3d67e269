// Stand-in for androidx.compose.ui.autofill.AndroidContentType under its obfuscated name: the autofill hints.
package e1;

import java.util.Set;

public final class f_2 implements o_2 {
    public final Set<String> b;

    public f_2(Set<String> hints) {
        this.b = hints;
    }
}
