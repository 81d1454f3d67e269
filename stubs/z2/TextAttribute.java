// Stand-in for androidx.compose.ui.text.style.TextAlign under a second name (z2.TextAttribute): a z2.k_2, so it passes where k_2 is asked for.
package z2;

public final class TextAttribute extends k_2 {
    TextAttribute(int value) {
        super(value);
    }
}
