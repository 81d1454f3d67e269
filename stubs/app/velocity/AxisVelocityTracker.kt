// Stand-in for Compose's VelocityTracker1D (differential mode) under a readable name: speed from recent deltas.
package app.velocity

import kotlin.math.max
import kotlin.math.min

class AxisVelocityTracker {
    private val deltas = ArrayDeque<Pair<Float, Long>>()

    /** Adds one movement delta at a time in ms; deltas older than 100 ms behind it are dropped. */
    fun addPoint(delta: Float, timeMillis: Long) {
        deltas.addLast(delta to timeMillis)
        while (deltas.size > 1 && timeMillis - deltas.first().second > 100) deltas.removeFirst()
    }

    /** Pixels per second over the kept deltas, limited to +-maximumVelocity; 0 with fewer than two. */
    fun calculate(maximumVelocity: Float): Float {
        if (deltas.size < 2) return 0f
        val span = deltas.last().second - deltas.first().second
        if (span <= 0) return 0f
        // A plain average over the window; the library's default impulse strategy weights deltas
        // by kinetic energy.
        val moved = deltas.drop(1).sumOf { it.first.toDouble() }.toFloat()
        val speed = moved / span * 1000f
        return max(-maximumVelocity, min(maximumVelocity, speed))
    }
}
