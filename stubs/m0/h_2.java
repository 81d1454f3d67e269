// Stand-in for androidx.compose.material3.TextKt under its obfuscated name: Text keeps its string for the host.
package m0;

public final class h_2 {
    private h_2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, style): one node whose line shows the text; the styling is not applied.
     */
    public static void a(String text, d1.q_2 modifier, long color, long fontSize, s2.t_2 fontWeight,
            long letterSpacing, z2.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, o2.p0_2 style, p0.p_2 composer, int changed, int changed1, int defaults) {
        // maxLines, minLines, overflow and softWrap are ignored too, so the host gets the whole
        // string, never wrapped or cut.
        ui.ComposeHostView.emit(composer, (defaults & 2) != 0 || modifier == null ? d1.n_2.a : modifier,
                new Shown(text), null);
    }

    /** The text a node shows. */
    static final class Shown implements ui.HostItem {
        final String text;

        Shown(String text) {
            this.text = text;
        }

        @Override
        public String hostText() {
            return text;
        }
    }
}
