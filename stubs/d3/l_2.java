// Stand-in for androidx.compose.ui.window.AndroidPopup_androidKt under its obfuscated name: Popup shows its content in place.
package d3;

public final class l_2 {
    private l_2() {
    }

    /** Popup(positionProvider, onDismissRequest, properties, content): no window; the content joins the open node. */
    public static void a(Object positionProvider, Object onDismissRequest, u_2 properties, x0.e_2 content, p0.p_2 composer,
            int changed, int defaults) {
        // The position provider, onDismissRequest and properties are ignored here, where Compose's
        // Popup uses them to place and dismiss a separate window.
        composer.X(-830247068);
        content.f(composer, 0);
        composer.q(false);
    }
}
