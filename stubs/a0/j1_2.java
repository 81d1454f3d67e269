// Stand-in for androidx.compose.foundation.text.BasicTextKt (BasicText with autoSize) under its obfuscated name.
package a0;

public final class j1_2 {
    private j1_2() {
    }

    /** BasicText(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize): one node with the text. */
    public static void a(String text, d1.q_2 modifier, o2.p0_2 style, int overflow, boolean softWrap, int maxLines,
            int minLines, i_2 autoSize, p0.p_2 composer, int changed, int defaults) {
        // Style, overflow, wrapping, line limits and autoSize are ignored, while Compose lays the
        // text out with them.
        ui.ComposeHostView.emit(composer, modifier == null ? d1.n_2.a : modifier, new ui.HostItem() {
            @Override
            public String hostText() {
                return text;
            }
        }, null);
    }
}
