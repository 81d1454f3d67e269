/*
 * Tracks a transition using a target state (d), a segment pairing start and target (e), a play
 * time (f) and a start time (g) that stays Long.MIN_VALUE until first advanced. It also keeps
 * lists of animations (i) and child transitions (j). The composable a() feeds each new target into
 * k(), which records the segment and resets the animations. h() then advances every unfinished
 * animation and child, and once all are done i() commits the target into a.f and resets timing,
 * recursing into children. j() sets both states directly and raises the k flag, which stops a()
 * from calling k().
 */
package m

import app.actions.s2_2
import app.ui.ThunkInvoker
import p0.j2_2
import p0.p2_2
import kotlin.math.max

/**
 * 管理一组动画值与子过渡，在初始状态与目标状态之间推进。
 */
class g1_2(
    @JvmField val a: s2_2,
    @JvmField val b: g1_2?,
    @JvmField val c: String?,
) {
    /**
     * Starts at the value held in a.f, so a fresh transition begins at rest with equal start and
     * target, as e does.
     */
    @JvmField val d = p0.q_2.s(c())
    @JvmField val e = p0.q_2.s(b1_2(c(), c()))

    @JvmField val f = p0.a1_2(0L)
    /**
     * Long.MIN_VALUE marks that h() has not yet recorded a start time; h() and k() test this
     * sentinel, and i() and j() restore it.
     */
    @JvmField val g = p0.a1_2(Long.MIN_VALUE)
    @JvmField val h = p0.q_2.s(false)

    @JvmField val i = b1.v_2<c1_2>()
    @JvmField val j = b1.v_2<g1_2>()

    @JvmField val k = p0.q_2.s(false)

    init {
        p0.q_2.n(x0_2(this, 1))
    }

    fun a(
        targetState: Any?,
        composer: p0.p_2,
        changed: Int,
    ) {
        composer.Y(-1493585151)
        var tempChanged = changed
        // When the low bit pair of changed is unset, it is filled with 0b0100 or 0b0010 from a
        // composer comparison of targetState, using g or i depending on bit 0b1000. Bits 0b110000
        // are filled the same way for this.
        if ((changed and 0b0110) == 0) {
            tempChanged = tempChanged or
                if (if ((changed and 0b1000) == 0) composer.g(targetState) else composer.i(targetState)) 0b0100 else 0b0010
        }
        if ((changed and 0b00110000) == 0) {
            tempChanged = tempChanged or if (composer.g(this)) 0b0100000 else 0b0010000
        }
        val tempChanged_ = tempChanged
        if (composer.P(tempChanged_ and 1, (tempChanged_ and 0b10011) != 0b10010)) {
            if (!g()) {
                composer.X(466062241)
                k(targetState)

                // Bits 4 to 6 equal to 0b0100000 mean this was reported as changed, which forces
                // the observed value and the effect to be rebuilt instead of reused from the
                // composer.
                val thisChanged = tempChanged_ and 0b1110000
                val invalid = thisChanged == 0b0100000
                val empty = p0.l_2.a
                var observed = composer.M()
                if (invalid || observed === empty) {
                    observed = p0.q_2.n(x0_2(this, 0))
                    composer.h0(observed)
                }
                if ((observed as p2_2<*>).value as Boolean) {
                    composer.X(466470356)
                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = p0.q_2.l(composer)
                        composer.h0(remembered)
                    }
                    val scope = remembered as m6.t_2
                    val effectChanged = composer.i(scope) or (thisChanged == 0b0100000)
                    var effect = composer.M()
                    if (effectChanged || effect === empty) {
                        effect = a0.n_2(8, scope, this)
                        composer.h0(effect)
                    }
                    p0.q_2.d(
                        scope,
                        this,
                        effect as b6.c_2,
                        composer
                    )
                } else {
                    composer.X(416369985)
                }
                composer.q(false)
            } else {
                composer.X(416369985)
            }
            composer.q(false)
        } else {
            composer.S()
        }

        // The restart holder receives the original changed value, not the computed one, so a
        // re-invocation recomputes the bits itself.
        val endRestartGroup_ = composer.s()
        if (endRestartGroup_ != null) {
            endRestartGroup_.d =
                ThunkInvoker(this, targetState, changed, 19)
        }
    }

    // 所有动画与子过渡中的最大值
    fun b(): Long {
        var maxDurationNs = 0L
        val animations = i
        for (index in 0..<animations.size) {
            // Reads each animation's m_3 value. With no animations and no children the result
            // stays 0, and the recursion covers nested children at any depth.
            val state = animations[index].m_3
            maxDurationNs = max(
                maxDurationNs,
                (b1.q_2.t(state.e, state) as j2_2).c
            )
        }
        val childTransitions = j
        for (index in 0..<childTransitions.size) {
            maxDurationNs = max(
                maxDurationNs,
                childTransitions[index].b()
            )
        }
        return maxDurationNs
    }

    fun c(): Any? = (a.f as p0.c1_2<*>).value

    fun d(): Boolean {
        val animations = i
        for (index in 0..<animations.size) {
            animations[index]
        }

        // Only the children decide the result: it is true as soon as any child's d() is true, and
        // false when there are none.
        val childTransitions = j
        for (index in 0..<childTransitions.size) {
            if (childTransitions[index].d()) {
                return true
            }
        }
        return false
    }

    // 有父过渡时使用父过渡的播放时间
    fun e(): Long {
        val parent = b
        if (parent != null) {
            return parent.e()
        }
        // Only the root reads its own f, so every nested transition reports the root's play time.
        val playTime = f
        return (b1.q_2.t(playTime.e, playTime) as j2_2).c
    }

    fun f(): a1_2 = e.value as a1_2

    fun g(): Boolean = k.value

    fun h(l_: Long, bool: Boolean) {
        val transitionState = a
        val runningState = transitionState.e as p0.c1_2<Any?>
        val seekTime = g
        // The first call after a reset stores l_ as the start time and sets the running flag in
        // a.e; later calls only make sure that flag is set.
        if ((b1.q_2.t(seekTime.e, seekTime) as j2_2).c == Long.MIN_VALUE) {
            seekTime.h(l_)
            (transitionState.e as p0.c1_2<Any?>).value = true
        } else if (!(runningState.value as Boolean)) {
            runningState.value = true
        }
        h.value = false
        var allFinished = true

        val animations = i
        for (index in 0 until animations.size) {
            val item = animations[index]
            val finished = item.h

            if (!(finished.value as Boolean)) {
                // With bool set, each animation is evaluated at its own a().c() instead of the
                // shared time l_.
                val time = if (bool) item.a().c() else l_
                item.k.value = item.a().b(time)
                item.l = item.a().f(time)
                if (item.a().g(time)) {
                    finished.value = true
                }
            }
            if (!(finished.value as Boolean)) {
                allFinished = false
            }
        }
        val childTransitions = j
        for (index in 0 until childTransitions.size) {
            val item = childTransitions[index]

            // A child is advanced only while its target differs from its c() value, and it counts
            // as unfinished if it still differs afterwards. For example, one finished animation
            // plus one pending child leaves allFinished false, so i() is not called.
            if (item.d.value != item.c()) {
                item.h(l_, bool)
            }
            if (item.d.value != item.c()) {
                allFinished = false
            }
        }

        if (allFinished) {
            i()
        }
    }

    fun i() {
        // Resetting the start time makes the next h() call record a fresh start.
        g.h(Long.MIN_VALUE)
        val currentState = d.value
        val transitionState = a
        (transitionState.f as p0.c1_2<Any?>).value = currentState
        // Only the root resets its play time to 0, because children read their parent's time
        // through e().
        if (b == null) {
            f.h(0L)
        }

        (transitionState.e as p0.c1_2<Any?>).value = false
        val childTransitions = j
        for (index in 0..<childTransitions.size) {
            childTransitions[index].i()
        }
    }

    fun j(initialState_: Any?, state: Any?) {
        g.h(Long.MIN_VALUE)
        val transitionState = a
        (transitionState.e as p0.c1_2<Any?>).value = false
        val running = g()
        val targetState = d
        // The states and the segment are replaced unless the k flag is already set and both a.f
        // and d already match the given pair.
        if (!running || c() != initialState_ || targetState.value != state) {
            if (c() != initialState_) {
                (transitionState.f as p0.c1_2<Any?>).value = initialState_
            }
            targetState.value = state
            k.value = true
            e.value = b1_2(initialState_, state)
        }

        // 正在运行的子过渡立即更新到自身的状态
        val childTransitions = j
        for (index in 0..<childTransitions.size) {
            val child = childTransitions[index]
            if (child.g()) {
                child.j(child.c(), child.d.value)
            }
        }
        val animations = i
        for (index in 0..<animations.size) {
            // Each animation is updated through its d() only after the new states are in place.
            val property = animations[index]
            property.d()
        }
    }

    fun k(targetState: Any?) {
        val currentState = d
        // A repeated target does nothing. Otherwise the old target becomes the segment start and
        // is written back into a.f when that value differs.
        if (currentState.value != targetState) {
            e.value = b1_2(
                currentState.value,
                targetState
            )
            if (c() != currentState.value) {
                (a.f as p0.c1_2<Any?>).value = currentState.value
            }
            currentState.value = targetState
            val seekTime = g
            // The h flag is raised only when no start time is recorded yet; h() clears it again on
            // its next call.
            if ((b1.q_2.t(seekTime.e, seekTime) as j2_2).c == Long.MIN_VALUE) h.value = true
            val animations = i
            for (index in 0..<animations.size) {
                val animation = animations[index]
                animation.i.i(-2f)
            }
        }
    }

    override fun toString(): String {
        with(StringBuilder()) {
            append("Transition animation values: ")
            // Each animation is followed by ", ", including the last one.
            i.forEach {
                append("$it, ")
            }
            return toString()
        }
    }
}
