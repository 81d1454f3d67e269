package app.lamp

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The two waits add up to the full durationMs for any value of at least 8.
 */
private const val PULSE_ON_MS = 8L
private const val PULSE_LINGER_MS = 8L

/**
 * Coroutine body shared by two jobs: animating [target] toward the packed offset held in
 * [durationMs], or failing the pending pointer wait of [target] once the timeout in
 * [durationMs] has passed.
 */
class LampPulseAction private constructor(
    val branch: Int,
    val durationMs: Long,
    val target: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(durationMs: Long, handler: x1.g0_2) : this(1, durationMs, handler)

    /**
     * Here durationMs carries the packed target offset, not a time; only branch 1 treats it as a
     * timeout.
     */
    constructor(animatable: m.c_2, targetOffset: Long) : this(0, targetOffset, animatable)

    override suspend fun invoke(scope: CoroutineScope) {
        when (branch) {
            0 -> {
                val animatable = target as m.c_2
                // Suspends until the animation call returns, so this job ends together with the
                // animation.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    m.c_2.c(animatable, j1.b_2(durationMs), l0.l0_2.d, null, continuation, 12)
                }
            }
            else -> {
                // Below 8 the first delay is not positive and returns at once, so the total wait
                // is 8 instead of durationMs. If f is null when the wait ends, nothing is resumed.
                delay(durationMs - PULSE_ON_MS)
                delay(PULSE_LINGER_MS)
                (target as x1.g0_2).f?.resumeWith(Result.failure(x1.n_2(durationMs)))
            }
        }
    }
}
