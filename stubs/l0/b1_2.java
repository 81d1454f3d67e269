// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under its obfuscated name.
package l0;

/** The selection state of one text field; nothing is laid out here, so there is no layout to select in. */
public final class b1_2 {
    /** The field state whose d() is the text layout, or null. */
    public Field d;
    /** The focus requester, or null. */
    public Object k;
    /** The drag start position (packed Offset). */
    public long n;
    /** previousRawDragOffset. */
    public int s;

    private t2.t_2 value;

    public b1_2(t2.t_2 value) {
        this.value = value;
    }

    /** enterSelectionMode / showCursorHandle(show). */
    public void h(boolean show) {
    }

    /** enabled. */
    public boolean k() {
        return true;
    }

    /** value (the TextFieldValue). */
    public t2.t_2 n() {
        return value;
    }

    /** The text field state as the manager reads it. */
    public interface Field {
        Object d();
    }
}
