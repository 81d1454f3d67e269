/*
 * Combines three jobs in one class, chosen by the constructor: wheel scrolling, a room sync client
 * and profile installation. Untyped fields hold that job's collaborators, and each method casts
 * them to its own job's types, so calling a method of another job can throw ClassCastException.
 * For wheel scrolling, handleScrollEvent queues deltas in a channel, dispatchScroll drains and
 * merges them, runs the scroll and hands a velocity to the nested-scroll node, and awaitNextDelta
 * feeds later deltas into a running scroll. For sync, connect signs headers with cached room keys,
 * opens a watch socket and reschedules itself with backoff, while setPaused stops or resumes every
 * slot.
 */
package app.scroll

import android.content.res.AssetManager
import android.os.Build
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Velocity
import app.actions.Scheduler
import app.actions.NoArgLambda
import app.actions.SocketCallback
import app.animation.animationState
import app.config.ViewConfigHolder
import app.events.EventSink
import app.gestures.FlingAnimation
import app.gestures.FlingTarget
import app.gestures.Orientation
import app.gestures.ScrollDelta
import app.gestures.ScrollLogic
import app.gestures.ScrollMath
import app.gestures.ScrollNode
import app.gestures.ScrollStopCallback
import app.lamp2.Blob
import app.lamp2.DocValue
import app.lamp2.KeyedState
import app.lamp2.Socket
import app.lamp2.SyncClock
import app.lamp2.SyncCrypto
import app.lamp2.SyncItem
import app.lamp3.DispatchScheduler
import app.lamp3.NullReplyTask
import app.lamp3.RelayRequest
import app.lamp3.RetryReplyHandler
import app.lamp3.Slot
import app.lamp3.StepTask
import app.lamp3.SyncClient
import app.units.PixelDensity
import app.util.KeyParsing
import app.velocity.AxisVelocityTracker
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

// One class with three roles, chosen by the constructor: wheel scrolling,
// the sync socket client and the profile writer.
class NestedScrollHandler {
    /**
     * In wheel mode this is true while runScroll is active; in sync mode it is the pause flag that
     * makes connect do nothing.
     */
    @JvmField
    var busy: Boolean = false
    /**
     * ScrollLogic, SyncClient or Executor, depending on the constructor.
     */
    @JvmField
    val delegate: Any?
    @JvmField
    val source: Any?
    @JvmField
    var table: Any? = null
    /**
     * Delta channel in wheel mode, SyncClock in sync mode, profile File in install mode.
     */
    @JvmField
    var sink: Any? = null
    /**
     * ScrollStopCallback in wheel mode, Scheduler in sync mode, expected profile version bytes
     * (possibly null) in install mode.
     */
    @JvmField
    val dispatcher: Any?
    @JvmField
    var tracker: Any? = null
    /**
     * PixelDensity in wheel mode; reportEvent reads it as a nullable EventSink and emits only when
     * it holds one.
     */
    @JvmField
    var observer: Any? = null
    /**
     * Connection slots by key, used only in sync mode.
     */
    @JvmField
    var state: Any? = null

    constructor(scrollLogic: ScrollLogic, config: ViewConfigHolder, onStopped: ScrollStopCallback, density: PixelDensity) {
        delegate = scrollLogic
        this.source = config
        this.dispatcher = onStopped
        this.observer = density
        // Unlimited capacity, so trySend in handleScrollEvent fails only if the channel has been
        // closed.
        sink = Channel<ScrollDelta>(Channel.UNLIMITED)
        tracker = Pair(AxisVelocityTracker(), AxisVelocityTracker())
    }

    constructor(transport: SyncClient, scheduler: Scheduler) {
        // connect and send call it as a () -> Long to get the time that SyncClock adjusts before
        // signing.
        val clock = NoArgLambda(22)
        delegate = transport
        source = clock
        this.dispatcher = scheduler
        sink = SyncClock(null)
        // Parsed room keys by key ID; keyFor empties it once it holds more than 32.
        table = HashMap<String, SyncCrypto>()
        // Insertion order fixes the order in which setPaused visits slots.
        state = LinkedHashMap<String, Slot>()
    }

    constructor(manager: AssetManager, executor: Executor, diagnostics: InstallDiagnostics, apkName: String, profileFile: File) {
        busy = false
        delegate = executor
        this.source = diagnostics
        this.table = apkName
        sink = profileFile
        val sdk = Build.VERSION.SDK_INT
        // Profile format version expected by the running platform
        val desired: ByteArray?
        if (sdk >= 31) {
            desired = ProfileVersions.API31
        } else {
            // SDK 28 to 30 share one version; 25 and below, or any unlisted level, leave no
            // expected version (null).
            desired = when (sdk) {
                26 -> ProfileVersions.API26
                27 -> ProfileVersions.API27
                28, 29, 30 -> ProfileVersions.API28
                else -> null
            }
        }
        this.dispatcher = desired
    }

    companion object {
        @JvmStatic
        suspend fun dispatchScroll(
            handler: NestedScrollHandler,
            scrollLogic: ScrollLogic,
            delta: ScrollDelta,
            speedFactor: Float,
            speedLimit: Float
        ) {
            // These values live in refs passed into FlingAnimation, so changes made during the
            // scroll are seen here afterwards; the fallback velocity reads available.element after
            // runScroll returns.
            val deltaRef = Ref.ObjectRef<ScrollDelta>()
            deltaRef.element = delta
            handler.track(delta)
            @Suppress("UNCHECKED_CAST")
            val pending = drain(handler.sink as Channel<ScrollDelta>)
            if (pending != null) {
                handler.track(pending)
                deltaRef.element = deltaRef.element.plus(pending)
            }
            val available = Ref.FloatRef()
            available.element = scrollLogic.toFloat(scrollLogic.flipPacked(deltaRef.element.value))
            // A merged delta that cancels out, or points across the scroll axis, ends here without
            // a scroll or a stop notification.
            if (ScrollMath.isZero(available.element)) {
                return
            }
            val animation = Ref.ObjectRef<Any?>()
            animation.element = animationState(0f)
            handler.runScroll(
                scrollLogic,
                FlingAnimation(available, animation, deltaRef, speedFactor, handler, speedLimit, scrollLogic, null)
            )
            val trackers = handler.tracker as Pair<*, *>
            val tracked = Velocity(
                (trackers.first as AxisVelocityTracker).calculate(Float.MAX_VALUE),
                (trackers.second as AxisVelocityTracker).calculate(Float.MAX_VALUE)
            )
            // Without tracked motion, derive a velocity from the remaining distance
            val velocity = if (tracked != Velocity.Zero) {
                tracked
            } else {
                // With no tracked motion, for example 250 px left and a limit of 5: min(2.5, 5) =
                // 2.5, giving 2500 along the axis with the flipped sign.
                val speed = min(abs(available.element) / 100, speedLimit)
                val value = scrollLogic.flip(sign(available.element)) * speed * 1000
                if (value == 0f) {
                    Velocity.Zero
                } else if (scrollLogic.orientation == Orientation.Horizontal) {
                    Velocity(value, 0f)
                } else {
                    Velocity(0f, value)
                }
            }
            // In wheel mode the stop callback's receiver is the ScrollNode that owns the
            // nested-scroll dispatcher.
            val node = (handler.dispatcher as ScrollStopCallback).receiver as ScrollNode
            val scope = node.nestedScrollDispatcher.scopeFactory()
                ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
            // Launched rather than awaited, so dispatchScroll returns without waiting for the stop
            // handling.
            scope.launch { node.onWheelScrollStopped(velocity) }
        }

        @JvmStatic
        suspend fun awaitNextDelta(
            handler: NestedScrollHandler,
            deltaRef: Ref.ObjectRef<ScrollDelta>,
            availableRef: Ref.FloatRef,
            scrollLogic: ScrollLogic,
            animationRef: Ref.ObjectRef<Any?>,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout means no more waiting; zero still lets withTimeoutOrNull try
            // once.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis) {
                @Suppress("UNCHECKED_CAST")
                (handler.sink as Channel<ScrollDelta>).receive()
            }
            if (next == null) {
                return false
            }
            val immediate = deltaRef.element.shouldApplyImmediately
            val value = next.value
            // Keeps the previous shouldApplyImmediately flag; the new delta replaces the old one
            // rather than adding to it.
            deltaRef.element = ScrollDelta(value, next.timeMillis, immediate)
            availableRef.element = scrollLogic.toAxis(scrollLogic.flipPacked(value))
            animationRef.element = animationState(0f)
            handler.track(next)
            // True only when the new delta moves along this axis, so the caller can stop on a zero
            // result as well as on timeout.
            return !ScrollMath.isZero(availableRef.element)
        }

        @JvmStatic
        fun closeQuietly(handle: DispatchScheduler?) {
            if (handle == null) return
            try {
                // Only the first caller to flip started goes on, so a handle is closed at most
                // once even if closeQuietly is called again.
                if (!handle.started.compareAndSet(false, true)) {
                    return
                }
            } catch (e: Exception) {
                return
            }
            try {
                val session = handle.job
                // If there is no job or close returns false, g() is called on the job instead;
                // every failure here is swallowed.
                if (session == null || !session.close(1001, null)) {
                    handle.job?.let { it.g() }
                }
            } catch (e: Throwable) {
            }
        }

        /**
         * A relay blob opened with the room's keys; no blob gives no answer.
         */
        @JvmStatic
        fun toResult(crypto: SyncCrypto, blob: Blob?): DocValue? = if (blob == null) null else crypto.decodeBlob(blob)

        // Sums every delta that is already waiting in the channel
        @JvmStatic
        fun drain(channel: Channel<ScrollDelta>): ScrollDelta? {
            // tryReceive never suspends, so the loop ends at the first empty poll, and the result
            // is null when nothing was queued.
            val poll = { channel.tryReceive().getOrNull() }
            var sum: ScrollDelta? = null
            for (delta in iterator<ScrollDelta> { while (true) yield(poll() ?: break) }) {
                sum = if (sum != null) sum.plus(delta) else delta
            }
            return sum
        }
    }

    /**
     * Delivery goes through the Scheduler with zero delay instead of running reportEvent inside
     * the caller.
     */
    fun postEvent(event: KeyedState) {
        (dispatcher as Scheduler).schedule(0.0) { reportEvent(event) }
    }

    fun setPaused(paused: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val connections = state as LinkedHashMap<String, Slot>
        busy = paused
        if (!paused) {
            // Resuming visits a snapshot of the slots and reconnects only active ones with no open
            // handle, resetting their backoff to 2 seconds first.
            for ((key, connection) in connections.entries.toList()) {
                if (connection.active && connection.current == null) {
                    connection.delay = 2.0
                    connect(key, connection)
                }
            }
            return
        }
        for (connection in connections.values) {
            connection.active = false
            // Bumping attempts makes the generation taken by any ongoing connect call stale, so
            // that call closes its handle instead of storing it.
            connection.attempts++
            closeQuietly(connection.current)
            connection.current = null
        }
        // Pausing drops every slot, so a later resume can reconnect only slots added after this.
        connections.clear()
    }

    fun fling(target: FlingTarget, velocity: Float): Float {
        val logic = delegate as ScrollLogic
        val packed = logic.toVelocity(logic.flip(velocity))
        val targetLogic = target.logic
        // The velocity goes through this logic's flip both ways, so the result is what
        // performFling leaves over, back in the caller's sign convention.
        return logic.toFloat(logic.flipPacked(targetLogic.performFling(targetLogic.flingScope, packed, 1)))
    }

    fun handleScrollEvent(event: PointerEvent): Boolean {
        val config = source as ViewConfigHolder
        val density = observer as PixelDensity
        val viewConfiguration = config.viewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Above SDK 26 the platform's scaled scroll factors are used, otherwise 64 converted by
        // the density; both are negated, so with a factor of 128 a change of (0, 1) becomes (0,
        // -128).
        val vertical = -(if (sdk > 26) viewConfiguration.scaledVerticalScrollFactor else density.toPx(64))
        val horizontal = -(if (sdk > 26) viewConfiguration.scaledHorizontalScrollFactor else density.toPx(64))
        val changes = event.changes
        var sum = Offset.Zero
        for (index in 0 until changes.size) {
            sum += changes[index].scrollDelta
        }
        val delta = Offset(sum.x * horizontal, sum.y * vertical)
        val logic = delegate as ScrollLogic
        val axis = logic.toAxis(logic.flipPacked(delta.packedValue))
        // A delta is queued only if the state can move in its direction; a delta across the axis
        // never is.
        val canScroll = if (axis != 0f) {
            if (axis > 0f) logic.state.canScrollForward() else logic.state.canScrollBackward()
        } else {
            false
        }
        if (canScroll) {
            @Suppress("UNCHECKED_CAST")
            return (sink as Channel<ScrollDelta>)
                .trySend(ScrollDelta(delta.packedValue, event.changes.first().uptimeMillis, false))
                .isSuccess
        }
        // When nothing can scroll, the result is true only while a scroll is running.
        return busy
    }

    fun connect(key: String, connection: Slot) {
        val scheduler = dispatcher as Scheduler
        if (connection.active && !busy) {
            // Without parseable keys for this slot, no attempt is made and nothing is rescheduled.
            val syncKey = keyFor(key, connection.items) ?: return
            // Each attempt takes a new generation that is passed to the socket callback and step
            // tasks; a later bump from setPaused or another connect marks it stale.
            val generation = connection.attempts + 1
            connection.attempts = generation
            var handle: DispatchScheduler? = null
            var headers: Map<String, String>? = null
            try {
                @Suppress("UNCHECKED_CAST")
                val time = (sink as SyncClock).applyOffset((source as () -> Long)())
                headers = syncKey.signHeaders("WS", time, "-", ByteArray(0))
            } catch (e: Exception) {
            }
            if (headers != null) {
                try {
                    handle = (delegate as SyncClient).watchRoom(
                        syncKey.syncID, headers, SocketCallback(this, key, connection, generation, 1)
                    )
                } catch (e: Exception) {
                }
            }
            // A newer attempt started meanwhile; drop this one
            if (connection.attempts != generation) {
                closeQuietly(handle)
                return
            }
            connection.current = handle
            if (handle == null) {
                reportEvent(Socket(key, false))
                val delay = connection.delay
                // Backoff doubles up to a cap: a delay of 2 is used now and 4 next, then 8, 16,
                // 32, and after 32 it stays at 60.
                connection.delay = min(60.0, 2 * delay)
                scheduler.schedule(delay, StepTask(connection, generation, this, key, 0))
                return
            }
            // A successful open schedules a follow-up step for this generation 25 seconds later.
            scheduler.schedule(25.0, StepTask(connection, generation, this, key, 1))
        }
    }

    @Throws(IOException::class)
    fun openAsset(manager: AssetManager, name: String): FileInputStream? {
        try {
            // openFd works only for uncompressed assets, so a compressed asset lands in the
            // handler below.
            return manager.openFd(name).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            // Only not-found errors whose message mentions "compressed" reach diagnostics; other
            // IOExceptions propagate.
            if (message != null && message.contains("compressed")) {
                (source as InstallDiagnostics).reportCompressed()
            }
            return null
        }
    }

    /**
     * The result task runs on the executor given to the install constructor.
     */
    fun postResult(code: Int, data: Serializable?) {
        (delegate as Executor).execute(ResultTask(this, code, data, 0))
    }

    fun keyFor(keyID: String, list: List<*>): SyncCrypto? {
        @Suppress("UNCHECKED_CAST")
        val cache = table as HashMap<String, SyncCrypto>
        val cached = cache[keyID]
        // A hit returns the cached key and ignores list, so a key ID always maps to the first key
        // parsed for it.
        if (cached != null) {
            return cached
        }
        var created: SyncCrypto? = null
        try {
            created = KeyParsing.fromList(list)
        } catch (e: Exception) {
        }
        // Parse failures are not cached, so the next call with this ID tries to parse again.
        if (created == null) {
            return null
        }
        // The cache is emptied whole rather than trimmed: it grows to 33 entries, and the next new
        // ID clears it and leaves 1.
        if (cache.size > 32) {
            cache.clear()
        }
        cache[keyID] = created
        return created
    }

    fun reportEvent(event: KeyedState) {
        val eventSink = observer as EventSink?
        eventSink?.emit(SyncItem(event))
    }

    fun send(
        syncKey: SyncCrypto,
        method: String,
        revision: String = "-",
        body: ByteArray? = null,
        retried: Boolean = false,
        callback: b6.c_2
    ) {
        val noDelay = 0.0
        val scheduler = dispatcher as Scheduler
        var headers: LinkedHashMap<String, String>?
        try {
            @Suppress("UNCHECKED_CAST")
            headers = LinkedHashMap(
                syncKey.signHeaders(method, (sink as SyncClock).applyOffset((source as () -> Long)()), revision, body ?: ByteArray(0))
            )
            if (method == "PUT") {
                headers["X-Example-Rev"] = revision
            }
        } catch (e: Exception) {
            headers = null
        }
        // Both failure paths reply through the scheduler with no delay, so the callback never runs
        // inside send itself; 0 marks a signing failure and 1 a sending failure.
        if (headers == null) {
            scheduler.schedule(noDelay, NullReplyTask(0, callback))
            return
        }
        val request = RelayRequest(method, syncKey.syncID, headers, body)
        try {
            (delegate as SyncClient).send(
                request, RetryReplyHandler(this, retried, syncKey, method, revision, body, callback)
            )
        } catch (e: Exception) {
            scheduler.schedule(noDelay, NullReplyTask(1, callback))
        }
    }

    fun track(delta: ScrollDelta) {
        val trackers = tracker as Pair<*, *>
        val time = delta.timeMillis
        val value = delta.value
        (trackers.first as AxisVelocityTracker).addPoint(Float.fromBits((value shr 32).toInt()), time)
        (trackers.second as AxisVelocityTracker).addPoint(Float.fromBits((value and 0xffffffffL).toInt()), time)
    }

    suspend fun runScroll(scrollLogic: ScrollLogic, block: FlingAnimation) {
        busy = true
        // coroutineScope waits for the scroll and any children it starts before busy goes back to
        // false.
        coroutineScope { scrollLogic.scroll(block) }
        busy = false
    }
}
