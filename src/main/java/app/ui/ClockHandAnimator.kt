/*
 * Sets the hour, minute and period values to show totalMinutes, unless any value reports i.b() or
 * the current selection already matches; the period is set only in 12-hour mode.
 */
package app.ui

import w.q_2

class ClockHandAnimator(
    private val hourHand: q_2,
    private val minuteHand: q_2,
    private val periodHand: q_2,
    private val totalMinutes: Int,
    private val dialIndex: Int,
    private val is24Hour: Boolean
) {
    suspend operator fun invoke() {
        val h2 = hourHand
        val m = minuteHand
        val p = periodHand
        if (h2.i.b() || m.i.b() || p.i.b()) return
        val wrapMinutes = ScheduleScreensKt.selectedMinutes(h2, dialIndex, m, is24Hour, p)
        if (wrapMinutes == totalMinutes) return
        val dialAdvance = dialIndex * 50 / 2
        val hoursPart = totalMinutes / 60
        val hoursDiff = if (is24Hour) hoursPart else hoursPart % 12
        // E.g. dialIndex 2, 810 minutes, 12-hour: 50 + 1 = 51, minute 30 + 1500 = 1530, period 1.
        val newHourIndex = dialAdvance + hoursDiff
        q_2.i(h2, newHourIndex)
        q_2.i(m, totalMinutes % 60 + 1500)
        if (!is24Hour) {
            q_2.i(p, if (totalMinutes < 12 * 60) 0 else 1)
        }
    }
}
