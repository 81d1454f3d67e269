// Stand-in for androidx.compose.ui.text.TextRange under a readable alias (app.textfield.SelectionRange).
package app.textfield;

public final class SelectionRange {
    public final int start;
    public final int end;

    /**
     * Negative bounds are accepted here; the library's TextRange rejects them.
     */
    public SelectionRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SelectionRange && ((SelectionRange) o).start == start && ((SelectionRange) o).end == end;
    }

    @Override
    public int hashCode() {
        return 31 * start + end;
    }

    @Override
    public String toString() {
        return "TextRange(" + start + ", " + end + ")";
    }
}
