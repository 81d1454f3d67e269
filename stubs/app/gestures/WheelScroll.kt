// Stand-in for Compose foundation's mouse-wheel scrolling internals (ScrollingLogic, MouseWheelScrollDelta, the nested-scroll node) under readable names.
package app.gestures

import androidx.compose.ui.unit.Velocity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** One wheel delta: value packs x (high 32 bits) and y (low 32 bits) as floats. */
class ScrollDelta(val value: Long, val timeMillis: Long, val shouldApplyImmediately: Boolean) {
    fun plus(other: ScrollDelta): ScrollDelta {
        val x = Float.fromBits((value shr 32).toInt()) + Float.fromBits((other.value shr 32).toInt())
        val y = Float.fromBits((value and 0xffffffffL).toInt()) + Float.fromBits((other.value and 0xffffffffL).toInt())
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        return ScrollDelta(packed, other.timeMillis, shouldApplyImmediately || other.shouldApplyImmediately)
    }
}

/** What a scrollable can still do in each direction. */
interface ScrollState {
    fun canScrollForward(): Boolean
    fun canScrollBackward(): Boolean
}

/** The scrolling logic of one scrollable: axis, direction and the state it drives. */
class ScrollLogic(val orientation: Orientation, val reverse: Boolean, val state: ScrollState, val flingScope: Any?) {
    private fun axisOf(packed: Long): Float = if (orientation == Orientation.Horizontal)
        Float.fromBits((packed shr 32).toInt()) else Float.fromBits((packed and 0xffffffffL).toInt())

    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** The delta reversed when the scrollable is reversed. */
    fun flip(value: Float): Float = if (reverse) -value else value

    fun flipPacked(packed: Long): Long = if (reverse) pack(-Float.fromBits((packed shr 32).toInt()), -Float.fromBits((packed and 0xffffffffL).toInt())) else packed

    fun toAxis(packed: Long): Float = axisOf(packed)

    fun toFloat(packed: Long): Float = axisOf(packed)

    fun toVelocity(value: Float): Long = if (orientation == Orientation.Horizontal) pack(value, 0f) else pack(0f, value)

    /** The stand-in runs no animation: nothing is drawn or measured. */
    suspend fun scroll(block: FlingAnimation) {
    }

    /** A fling the stand-in does not run: the whole velocity is left over. */
    fun performFling(scope: Any?, velocity: Long, source: Int): Long = velocity
}

/** The captured values of the wheel animation's body. */
class FlingAnimation(
    val available: Ref.FloatRef,
    val animation: Ref.ObjectRef<Any?>,
    val delta: Ref.ObjectRef<ScrollDelta>,
    val speedFactor: Float,
    val handler: Any,
    val speedLimit: Float,
    val logic: ScrollLogic,
    val continuation: Any?,
)

class FlingTarget(val logic: ScrollLogic)

object ScrollMath {
    @JvmStatic
    fun isZero(value: Float): Boolean = value == 0f
}

class NestedScrollDispatcher(val scopeFactory: () -> CoroutineScope?)

open class ScrollNode(val nestedScrollDispatcher: NestedScrollDispatcher) {
    open suspend fun onWheelScrollStopped(velocity: Velocity) {
    }
}

class ScrollStopCallback(val receiver: Any)
