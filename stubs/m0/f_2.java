// Stand-in for androidx.compose.material3.ProgressIndicatorKt under its obfuscated name.
package m0;

public final class f_2 {
    private f_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize): a "[busy]" node. */
    public static void a(d1.q_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            p0.p_2 composer, int changed) {
        // Compose draws an animated arc from these arguments; here all of them are ignored.
        ui.ComposeHostView.emit(composer, modifier, new ui.HostItem() {
            @Override
            public String hostMarker() {
                return "[busy]";
            }
        }, null);
    }
}
