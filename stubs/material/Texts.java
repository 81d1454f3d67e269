// Stand-in for androidx.compose.material3.TextKt (Text) under a readable alias (material.Texts): one node with the text.
package material;

public final class Texts {
    private Texts() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, style): a node whose line shows the text; the style values are not drawn.
     */
    public static void text(String text, d1.q_2 modifier, long color, long fontSize, s2.t_2 fontWeight,
            long letterSpacing, z2.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, o2.p0_2 style, runtime.Composer composer, int changed, int changed1, int defaults) {
        // The defaults mask is never read; only a null modifier becomes the empty Modifier.
        ui.ComposeHostView.emit((p0.p_2) composer, modifier == null ? d1.n_2.a : modifier, new ui.HostItem() {
            @Override
            public String hostText() {
                return text;
            }
        }, null);
    }
}
