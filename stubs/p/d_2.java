// Stand-in for androidx.compose.foundation.contextmenu.ContextMenuScope under its obfuscated name.
package p;

import java.util.ArrayList;
import java.util.List;

/** Holds the menu items the app adds; no menu is open under the host, so the content shows nothing. */
public final class d_2 {
    public final List<Object> a = new ArrayList<>();

    public d_2() {
    }

    /** Content(colors): the menu is never shown here. */
    public void a(c_2 colors, p0.p_2 composer, int changed) {
    }
}
