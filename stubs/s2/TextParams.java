// Stand-in for androidx.compose.ui.text.font.FontWeight under a second name (s2.TextParams): an s2.t_2, so it passes where t_2 is asked for.
package s2;

public final class TextParams extends t_2 {
    public TextParams(int weight) {
        super(weight);
    }
}
