// Stand-in for androidx.compose.foundation.text.selection's text-field mouse selection observer under its name.
package l0;

/** d = the selection manager; b = whether a drag started; c = the drag start range. */
public final class p0_2 {
    public boolean b;
    public Object c;
    public Object d;

    /** onDragDone. */
    public void b() {
    }

    /** updateSelection(value, position, isStartOfSelection, adjustment): the offset reached; no layout, so 0. */
    public long c(t2.t_2 value, long position, boolean isStartOfSelection, Object adjustment) {
        return 0L;
    }
}
