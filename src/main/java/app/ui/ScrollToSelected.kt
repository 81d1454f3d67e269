/*
 * Waits one 16 ms frame, then scrolls so the first selected item's recorded center sits offset/2
 * below the top, clamped to 0..max. It returns early with no selection, no position or max <= 0.
 */
package app.ui

import app.lamp2.ChoiceModel
import app.sync.LampHelper
import o.g1_2
import q.p2_2

class ScrollToSelected(
    private val items: ArrayList<ChoiceModel>,
    private val positions: HashMap<String?, Pair<Int, Int>?>,
    private val scroller: g1_2,
    private val offset: Int
) {
    suspend fun invoke() {
        kotlinx.coroutines.delay(16L)
        val sel = items.firstOrNull { it.selected } ?: return
        val r = positions[sel.id] ?: return
        val top = r.first
        val height = r.second

        val max = scroller.e.h()
        if (max <= 0) return

        val centerY = top + (height / 2)
        // E.g. top 400, height 100 and offset 600 give center 450 and target 150.
        val target = centerY - (offset / 2)

        val desired = LampHelper.clampInt(target, 0, max)
        val delta = desired - scroller.a.h()
        p2_2.g(scroller, delta.toFloat())
    }
}
