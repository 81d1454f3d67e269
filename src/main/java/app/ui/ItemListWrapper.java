/*
 * Calls ScheduleScreensKt.SegmentRow again with the stored items, content and index, passing flags
 * with bit 1 set through p0.q_2.B and changed as is. The incoming change argument is only cast to
 * Integer, so a non-Integer value throws ClassCastException and null throws NullPointerException.
 */
package app.ui;

import java.util.List;

public final class ItemListWrapper implements b6.e_2 {
    public final List items;
    public final b6.c_2 content;
    public final int index;
    public final int flags;
    public final int changed;

    public ItemListWrapper(List items, b6.c_2 content, int index, int flags, int changed) {
        this.items = items;
        this.content = content;
        this.index = index;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object f(Object rawComposer, Object rawChanged) {
        p0.p_2 composer = (p0.p_2) rawComposer;
        ((Integer) rawChanged).getClass();
        ScheduleScreensKt.SegmentRow(this.items, this.content, this.index, composer, p0.q_2.B(this.flags | 1), this.changed);
        return o5.m_2.a;
    }
}
