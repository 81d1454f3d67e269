/*
 * Scans the items in order and acts only on the first selected one; with no selection, or no
 * recorded place for it, the scroll position is left as it was.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;

import app.lamp2.ChoiceModel;

/**
 * Effect of the scrolling chip row (ItemListContent): it scrolls the row so that the selected
 * chip, whose offset and width the row records by id, stands in the middle of containerWidth,
 * within 0 and the row's maximum.
 */
public final class ItemScrollEffect implements b6.e_2 {
    public final ArrayList items;
    public final HashMap positions;
    public final o.g1_2 scrollState;
    public final int containerWidth;

    public ItemScrollEffect(ArrayList items, HashMap positions, o.g1_2 scrollState, int containerWidth,
            Object continuation) {
        this.items = items;
        this.positions = positions;
        this.scrollState = scrollState;
        this.containerWidth = containerWidth;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        for (Object entry : this.items) {
            ChoiceModel item = (ChoiceModel) entry;
            if (!item.selected) {
                continue;
            }
            o5.f_2 place = (o5.f_2) this.positions.get(item.id);
            if (place != null) {
                // Offset 300, width 100 and containerWidth 400 give 300 + 50 - 200 = 150; each
                // halving rounds down in integer division.
                int target = (Integer) place.d + (Integer) place.e / 2 - this.containerWidth / 2;
                // The clamp keeps a chip near the start from giving a negative target, and a chip
                // near the end from passing the upper bound read from scrollState.e.
                this.scrollState.a.i(Math.max(0, Math.min(target, this.scrollState.e.h())));
            }
            // Breaks even when no place is recorded, so a later selected item is never tried.
            break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
