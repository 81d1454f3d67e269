// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder under its obfuscated name.
package u;

import android.view.View;
import java.util.WeakHashMap;

/** The insets of one view; under the host view every inset is empty. */
public final class u1_2 {
    /** One holder per view. */
    public static final WeakHashMap w = new WeakHashMap();

    public final t1_2 e = new t1_2("navigationBars");
    public final t1_2 f = new t1_2("ime");
    public final t1_2 l = new t1_2("systemBars");

    u1_2() {
    }

    /** incrementAccessors(view): nothing to listen to, the insets never change. */
    public void a(View view) {
    }
}
