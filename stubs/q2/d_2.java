// Stand-in for androidx.compose.ui.text.android.selection.SegmentFinder under its obfuscated name.
package q2;

public interface d_2 {
    /** previousStartBoundary. */
    int c(int offset);

    /** previousEndBoundary. */
    int e(int offset);

    /** nextStartBoundary. */
    int h(int offset);

    /** nextEndBoundary. */
    int i(int offset);
}
