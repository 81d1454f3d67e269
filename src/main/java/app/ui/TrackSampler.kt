/*
 * Handles one pointer gesture. After the first down, each move's root-relative y goes to
 * MotionPredictor, which yields level values, dismissal and haptic ticks. On release the position
 * is projected with velocity, and the predictor decides the final outcome. The predictor's fields
 * are reset before sampling. If the loop ends without a release, finally asks the predictor to
 * resolve instead. currentValue holds the live value during the drag and is cleared to null at the
 * end.
 */
package app.ui

import app.lamp2.NumericUtils
import b2.t_2
import o3.e_2
import p0.t0_2
import p0.z0_2
import q.o2_2
import s1.a_2
import kotlin.math.max

class TrackSampler(
    private val predictor: MotionPredictor,
    private val range: Double,
    private val haptics: a_2,
    private val coordinates: t0_2<t_2?>,
    private val progressEnabled: t0_2<Boolean>,
    private val onDismiss: t0_2<() -> Unit>,
    private val onValue: t0_2<(Double, Boolean) -> Unit>,
    private val currentValue: t0_2<Double?>,
    private val step: z0_2
) : suspend (x1.g0_2) -> Unit {

    override suspend operator fun invoke(pis: x1.g0_2) {
        val down = o2_2.b(pis, 2)
        val coords = coordinates.value
        val start = rootY(coords)
        // Height is the low 32 bits of S() read as an Int. With no coordinates it falls back to
        // 1.0, and the scale below never drops under 1.
        val height = if (coords != null) (coords.S() and 0xFFFFFFFFL).toInt().toDouble() else 1.0

        val position = down.c
        val lastValue = rootY(coords) + Float.fromBits((position and 0xFFFFFFFFL).toInt())
        val withProgress = progressEnabled.value

        // Reset before the loop so state from an earlier gesture is not reused; hasSample starts
        // as progressEnabled.
        predictor.offset = start
        predictor.scale = max(1.0, height)
        predictor.lastValue = lastValue
        predictor.active = false
        predictor.pending = null
        predictor.hasSample = withProgress

        val tracker = e_2(21)
        r.c_2.b(tracker, down, 0L)
        var finished = false
        var dragY = 0.0
        try {
            while (true) {
                val event = pis.a(x1.m_2.Main)
                // Once the original pointer is missing the loop ends unfinished, and finally
                // settles through predictor.resolve().
                val change = event.a.firstOrNull { x1.t_2.e(it.a, down.a) } ?: break
                val changePosition = change.c
                r.c_2.b(tracker, change, 0L)
                // Sums the Float held in the low 32 bits of each change.
                dragY += Float.fromBits((x1.t_2.g(change, false) and 0xFFFFFFFFL).toInt()).toDouble()
                if (change.d) {
                    val res = predictor.onSample(
                        rootY(coords) + Float.fromBits((changePosition and 0xFFFFFFFFL).toInt()),
                        range
                    )
                    if (res is LevelValue) {
                        change.a()
                        currentValue.value = res.v
                        onValue.value(res.v, false)
                        // The level is quantised to steps of 0.05: 0.37 × 20 = 7.4 rounds to 7, so
                        // haptics fire only when the step index changes.
                        val rounded = NumericUtils.roundToInt(res.v * 20)
                        if (rounded != step.h()) {
                            step.i(rounded)
                            haptics.a(9)
                        }
                    } else if (res == Still.INSTANCE || res == Settle.INSTANCE) {
                        change.a()
                        currentValue.value = 0.0
                        if (res == Still.INSTANCE) {
                            onDismiss.value()
                        }
                        // -1 marks no level, so the tick fires once on entering this state.
                        if (step.h() != -1) {
                            step.i(-1)
                            haptics.a(9)
                        }
                    }
                    continue
                }

                // pointer lifted: settle using the vertical velocity
                val velocityY = a3.q_2.c(tracker.f(a.a_2.l(Float.MAX_VALUE, Float.MAX_VALUE))).toDouble()
                val releaseY = rootY(coords) + Float.fromBits((changePosition and 0xFFFFFFFFL).toInt())
                // The target is the release point plus a quarter of the velocity: released at 300
                // with velocity 800 gives 500.
                when (val result = predictor.updateState(releaseY, velocityY * 0.25 + releaseY, dragY, range)) {
                    Hold.INSTANCE, Still.INSTANCE -> {
                        haptics.a(0)
                        onDismiss.value()
                    }
                    is LevelValue -> onValue.value(result.v, true)
                    Idle.INSTANCE, Settle.INSTANCE -> Unit
                }
                currentValue.value = null
                finished = true
                break
            }
        } finally {
            // pointer lost or an error: let the predictor settle
            if (!finished) {
                val res = predictor.resolve()
                if (res == Still.INSTANCE) {
                    onDismiss.value()
                } else if (res is LevelValue) {
                    onValue.value(res.v, true)
                }
                currentValue.value = null
            }
        }
    }

    companion object {
        @JvmStatic
        fun rootY(layout: t_2?): Double {
            // Root y is 0.0 when there is no layout or N() is false; otherwise it is the Float in
            // the low 32 bits of U(0L).
            if (layout == null) return 0.0
            if (!layout.N()) return 0.0
            val raw = layout.U(0L).toInt()
            val value = Float.fromBits(raw).toDouble()
            return value
        }
    }
}
