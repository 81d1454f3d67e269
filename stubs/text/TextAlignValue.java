// Stand-in for androidx.compose.ui.text.style.TextAlign under a readable alias (text.TextAlignValue): a z2.k_2.
package text;

/** The boxed alignment number (3 = Center, 6 = End ...), so it passes where z2.k_2 is asked for. */
public final class TextAlignValue extends z2.k_2 {
    public TextAlignValue(int value) {
        super(value);
    }
}
