/*
 * Turns a lamp's hue, level and top colour temperature into a displayed colour, a lux value and a
 * label. It also cleans stored lamp state and names, ranks outgoing frames by key, parses HTTP
 * status lines, packs pairs of floats into Longs, and provides Compose helpers for back handling,
 * pointer tracking and layout. The abstract class declares the hooks a subclass must supply:
 * building an Intent, reading a result, and creating Typefaces from font entries. Most light math
 * flows one way: glowFor calls colorAt, whiteLevelFor, coolnessFor and luxFor, then passes the lux
 * to brightnessLevel, and minimumLevelFor calls glowFor repeatedly to search for a level. The only
 * shared mutable state written here is the layout cached in k0.b_2.h by cachedLayout. Every other
 * helper works only on its arguments.
 */
package app.util

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.lamp2.Presets
import com.elmerex.app.MainActivity
import com.elmerex.app.R
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.ProtocolException
import java.text.BreakIterator
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import app.lamp2.BedtimeEnded
import app.lamp2.ColorTemp2
import app.lamp2.CurveTable
import app.lamp2.Fade
import app.lamp2.ModeOff
import app.lamp2.GlowModel
import app.lamp2.Household
import app.lamp2.Hue
import app.lamp2.LampTarget
import app.lamp2.LampLight
import app.lamp2.NumericUtils
import app.lamp2.Point
import app.lamp2.Schedule
import app.lamp2.SetupText
import app.lamp2.ShareEvent
import app.lamp2.SunriseEnded
import app.lamp2.SunriseRunning
import app.lamp2.Target
import app.lamp3.FrameQueue
import app.lamp3.OutFrame

/**
 * Subclasses must supply resultFrom, intentFor, typefaceFromEntry and typefaceFromFonts. The open
 * methods are defaults a subclass may override.
 */
abstract class AppUtils {
    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    open fun syncResult(activity: MainActivity, input: Any?): f.a_2? {
        return null
    }

    abstract fun resultFrom(intent: Intent?, resultCode: Int): Any?

    abstract fun typefaceFromEntry(context: Context, entry: i3.e_2, resources: Resources): Typeface?

    abstract fun typefaceFromFonts(context: Context, fonts: Array<m3.j_2>): Typeface?

    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>): Typeface? {
        // The base version rejects every call, so callers can reach working code only through a
        // subclass that overrides it.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Returns null when a.a_2.B yields no file, when a.a_2.r reports false for the resource id, or
     * when Typeface.createFromFile throws a RuntimeException. The path argument plays no part in
     * the result.
     */
    open fun typefaceFromResourceFile(context: Context, resources: Resources, id: Int, path: String?): Typeface? {
        val file = a.a_2.B(context) ?: return null
        try {
            if (!a.a_2.r(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Runs on every exit, including a successful load, so the file obtained above is
            // deleted each time.
            file.delete()
        }
    }

    abstract fun intentFor(activity: MainActivity, input: Any?): Intent

    // Picks the font closest to regular weight (400), preferring upright over italic
    open fun closestToRegular(fonts: Array<m3.j_2>): m3.j_2? {
        var best: m3.j_2? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // Doubling the weight distance makes a one-unit weight difference (score 2) outweigh
            // the italic penalty (1). Weight 400 italic scores 1, weight 300 upright scores 200,
            // and weight 700 upright scores 600.
            val weightDistance = Math.abs(font.c - 400) * 2
            val score = (if (font.d) 1 else 0) + weightDistance
            // The strict comparison keeps the earliest font on a tie. An empty array returns null.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    companion object {
        @JvmStatic
        fun resolveTarget(household: Household, target: Target): Target {
            // Only LampTarget targets are checked. One whose lamp is missing from the household becomes
            // ModeOff, and anything else is returned unchanged.
            if (target is LampTarget && household.findLamp(target.id) == null) {
                return ModeOff.INSTANCE
            }
            return target
        }

        @JvmStatic
        fun cachedLayout(
            previous: k0.b_2?,
            direction: a3.m_2,
            style: o2.p0_2,
            density: a3.c_2,
            resolver: s2.i_2
        ): k0.b_2 {
            // First checks the caller's previous value. Direction and resolver must be the same
            // instance, while the resolved style and density.c() must compare equal.
            if (previous != null && direction === previous.a && o2.f0_2.i(style, direction) == previous.b &&
                density.c() == previous.c.d && resolver === previous.d
            ) {
                return previous
            }
            // Second chance: the instance kept in the static field k0.b_2.h is checked with the
            // same four tests, so callers that pass null can still share one cached value.
            val last = k0.b_2.h
            if (last != null && direction === last.a && o2.f0_2.i(style, direction) == last.b &&
                density.c() == last.c.d && resolver === last.d
            ) {
                return last
            }
            // Only a fresh build reaches this point. It computes the style again, and the result
            // replaces the static cache for the next caller.
            val resolved = o2.f0_2.i(style, direction)
            val scale = density.c()
            val fontScale = density.j()
            val size = a3.d_2(scale, fontScale)
            val created = k0.b_2(direction, resolved, size, resolver)
            k0.b_2.h = created
            return created
        }

        @JvmStatic
        fun packUnit(value: Int): Long {
            // 4294967296L is 1 shl 32, so the type bit lands in the high word and the float bits
            // stay in the low word. packUnit(2) gives 0x1_40000000, which passes checkSpecified
            // because bit 32 is set.
            return packWithType(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun byteLength(text: String): Int {
            // encodeToByteArray encodes as UTF-8, so "a" counts 1 and "é" counts 2. displayName
            // uses this count for its byte limit.
            return text.encodeToByteArray().size
        }

        @JvmStatic
        fun splitGraphemes(text: String): List<String> {
            // An empty string returns at once with no iterator created.
            if (text.length == 0) {
                return emptyList()
            }
            val iterator = BreakIterator.getCharacterInstance()
            iterator.setText(text)
            val result = ArrayList<String>()
            // Boundaries come in pairs: each step takes the previous boundary as start and the
            // next as end until BreakIterator returns -1 (DONE). For "ab" the boundaries 0, 1, 2
            // give "a" and "b", and a letter with a combining accent stays one element.
            var end = iterator.first()
            var next = iterator.next()
            while (true) {
                val start = end
                end = next
                if (end == -1) {
                    return result
                }
                result.add(text.substring(start, end))
                next = iterator.next()
            }
        }

        @JvmStatic
        fun indexOfType(type: Int): Int {
            // Only single powers of two from 1 to 512 are accepted, mapped to their bit position
            // (64 gives 6). Zero, combined bits such as 3, and anything above 512 throw.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException(b.b_2.l("type needs to be >= FIRST and <= LAST, type=", type))
            }
        }

        @JvmStatic
        fun brightnessLevel(lux: Double): Double {
            // 494 is the highest value in the luxFor table (at 3000 K), so a lux at that peak or
            // above maps to 1. An infinite or NaN ratio fails the finiteness test and becomes 0.
            var ratio = lux / 494.0
            if (!(Math.abs(ratio) <= Double.MAX_VALUE)) {
                ratio = 0.0
            }
            // The cube root lifts dim values: lux 61.75 gives ratio 0.125 and a result of 0.5. The
            // result never goes below 0.06, so lux 0 still returns 0.06.
            return Math.max(
                0.06,
                Math.pow(if (!ratio.isNaN()) Math.min(1.0, Math.max(0.0, ratio)) else 0.0, 0.3333333333333333)
            )
        }

        // Piecewise-linear interpolation over (x, y) points sorted by x
        @JvmStatic
        fun interpolate(points: List<Pair<Double, Double>>, x: Double): Double {
            // An empty list returns 0.0. The points must be sorted by x ascending for the bracket
            // search below to pick the right segment.
            var current = points.firstOrNull() ?: return 0.0
            val last = points.last()
            // A NaN x also fails this test and returns the first y.
            if (!(x > current.first)) {
                return current.second
            }
            if (x >= last.first) {
                return last.second
            }
            // Walks forward until the first point whose x is at or above the target. previous is
            // then the point just before it, so x lies inside (previous.first, current.first].
            val iterator = points.drop(1).iterator()
            var previous: Pair<Double, Double>
            do {
                previous = current
                if (!iterator.hasNext()) {
                    return last.second
                }
                current = iterator.next()
            } while (!(x <= current.first))
            val base = previous.second
            val rise = current.second - previous.second
            val offset = x - previous.first
            val span = current.first - previous.first
            var fraction = 0.0
            // Two points with equal x give a zero span. The fraction then stays 0 and the result
            // is the earlier point's y. Example from the luxFor table: x 4100 lies between (4000,
            // 490) and (4250, 435), so the fraction is 100/250 = 0.4 and the result is 490 - 55 *
            // 0.4 = 468.
            if (span != 0.0) {
                val ratio = offset / span
                if (Math.abs(ratio) <= Double.MAX_VALUE) {
                    fraction = ratio
                }
            }
            return rise * fraction + base
        }

        @JvmStatic
        fun isLightKey(key: String): Boolean {
            return key.startsWith("light.")
        }

        @JvmStatic
        fun whiteLevelFor(value: Double): Double {
            // The value is clamped to 0..1 (NaN becomes 0) and put on a 0..4096 scale. Anything at
            // or below 82 gives 0, so the output starts rising only above that point.
            val scaled = (if (value.isNaN()) 0.0 else Math.min(1.0, Math.max(0.0, value))) * 4096
            if (!(scaled <= 82.0)) {
                // The input value that maps to 1 is about 0.97, since 82 + 3891 = 3973 of 4096,
                // and higher inputs are clamped to 1. Example: input 0.5 gives 2048, and (2048 -
                // 82) / 3891 is about 0.505.
                val level = (scaled - 82) / 3891
                if (!level.isNaN()) {
                    return Math.min(1.0, Math.max(0.0, level))
                }
            }
            return 0.0
        }

        @JvmStatic
        fun <T> unsafeLazy(initializer: () -> T): Lazy<T> {
            // LazyThreadSafetyMode.NONE takes no lock, so the result must be read from a single
            // thread. Otherwise the initializer may run more than once.
            return lazy(LazyThreadSafetyMode.NONE, initializer)
        }

        @JvmStatic
        fun <T> synchronizedLazy(initializer: () -> T): o5.j_2<T> {
            // Uses the default synchronized lazy and wraps it in an object that also implements
            // o5.j_2, delegating every Lazy member to it.
            return object : o5.j_2<T>, Lazy<T> by lazy(initializer) {}
        }

        // Lowest level at which the hue reaches the given lux, found by bisection
        @JvmStatic
        fun minimumLevelFor(hue: Hue, lux: Double, top: ColorTemp2): Double {
            // level starts at the hue's minimum. floorLevel keeps that minimum as the lower clamp
            // for the final result.
            var level = hue.minLevel()
            val warmth = warmthOf(top)
            // For white the search stops at the level where whiteLevelFor returns 1 - warmth,
            // which is where glowFor switches to its cooler branch. With warmth 0.2 this is (0.8 *
            // 3891 + 82) / 4096, about 0.780. Other hues may go up to 1.
            val upper = if (hue == Hue.white) ((1 - warmth) * 3891 + 82) / 4096 else 1.0
            val floorLevel: Double
            // If the minimum level already gives at least the requested lux, the minimum is used.
            // If even the upper bound falls short, the upper bound is used without bisecting.
            if (!(lux > glowFor(hue, level, true, false, top).lumens)) {
                floorLevel = level
            } else {
                floorLevel = level
                level = upper
                if (!(lux >= glowFor(hue, level, true, false, top).lumens)) {
                    var low = floorLevel
                    // Forty halvings shrink the bracket by a factor of 2^40. level always holds a
                    // tested value whose lumens were not below lux, so the search returns the
                    // upper end of the final bracket.
                    for (step in 0 until 40) {
                        val middle = (low + level) / 2
                        if (glowFor(hue, middle, true, false, top).lumens < lux) {
                            low = middle
                        } else {
                            level = middle
                        }
                    }
                }
            }
            if (hue == Hue.white) {
                // This is the level at which glowFor's rescaled white reaches 0.4375, where its
                // label stops being "Red" or "Amber, no blue". It is rounded up to three decimals,
                // so white never lands in those labels from here.
                val whiteFloor = ((1 - warmthOf(top)) * 0.4375 * 3891 + 82) / 4096
                val precision = 1000.0
                level = Math.max(level, Math.ceil(whiteFloor * precision) / precision)
            }
            val precision = 1000.0
            // Rounds half away from zero to three decimals. 456.7 truncates to 456, and because
            // the remainder is at least 0.5 it becomes 457, giving 0.457.
            var scaled = level * precision
            if (!scaled.isNaN() && !scaled.isInfinite()) {
                val truncated = if (scaled > 0.0) Math.floor(scaled) else Math.ceil(scaled)
                scaled = if (Math.abs(scaled - truncated) >= 0.5) Math.signum(scaled) + truncated else truncated
            }
            val rounded = scaled / precision
            if (rounded.isNaN()) {
                return floorLevel
            }
            // A NaN level falls back to the hue minimum. Otherwise the result is kept between that
            // minimum and 1.
            return Math.min(1.0, Math.max(floorLevel, rounded))
        }

        // True when the key ends in a shared lamp's ".s<id>" suffix, the part extractMatch returns
        @JvmStatic
        fun uuidRegex(key: String): Boolean {
            return FrameQueue.SEGMENT_SUFFIX.find(key) != null
        }

        @JvmStatic
        fun extractMatch(key: String): String {
            // With no match the result has length zero, which callers can test. uuidRegex performs
            // the same search but returns only whether it matched.
            val match = FrameQueue.SEGMENT_SUFFIX.find(key)
            if (match != null) {
                return match.value
            }
            return ""
        }

        // Patterns match exactly, as a dotted prefix, or as a suffix when they start with "*"
        @JvmStatic
        fun matchesAny(key: String, patterns: List<String>): Boolean {
            if (!patterns.isEmpty()) {
                for (pattern in patterns) {
                    // A plain pattern needs a dot boundary: "light" matches "light" and
                    // "light.kitchen" but not "lighting". "*.s1" matches any key ending in ".s1".
                    // An empty pattern list always gives false.
                    if (if (pattern.startsWith("*")) key.endsWith(pattern.drop(1))
                        else key == pattern || key.startsWith(pattern + ".")
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun luxFor(kelvin: Double): Double {
            // Lux falls as colour temperature rises. Below 3000 K the result stays at 494 and
            // above 6000 K it stays at 240. Example: 4100 K gives 468 (see interpolate).
            return interpolate(
                listOf(
                    Pair(3000.0, 494.0),
                    Pair(4000.0, 490.0),
                    Pair(4250.0, 435.0),
                    Pair(4500.0, 380.0),
                    Pair(5000.0, 310.0),
                    Pair(5500.0, 270.0),
                    Pair(6000.0, 240.0)
                ),
                kelvin
            )
        }

        @JvmStatic
        suspend fun trackSelection(scope: x1.g0_2, observer: l0.p0_2, clicks: a7.i_2, down: x1.l_2) {
            // Only the first change of the down event is used, and its c value becomes the
            // position passed to the observer.
            val change = (down.a as List<*>)[0] as x1.u_2
            // Bit 1 of down.e picks between two start paths. Both paths return early without
            // calling observer.b when their start conditions fail.
            if ((down.e and 1) != 0) {
                val position = change.c
                val state = observer.d as l0.b1_2
                val segment = state.d
                val started: Boolean
                // This path starts only when state.d is set, state.d.d() is non-null and state.k()
                // is true. state.s is reset to -1 and any pending state.k is handed to i1.s_2.a
                // before observer.c is called with adjustment l0.w_2.d.
                if (segment != null && segment.d() != null && state.k()) {
                    state.s = -1
                    val pending = state.k
                    if (pending != null) {
                        i1.s_2.a(pending)
                    }
                    observer.c(state.n(), position, false, l0.w_2.d)
                    started = true
                } else {
                    started = false
                }
                // Nothing has been started when this returns, so the finally block that calls
                // observer.b is never entered.
                if (!started) {
                    return
                }
                try {
                    change.a()
                    // After change.a() the method waits in q.g0_2.e with an a0.a_2 callback bound
                    // to the observer. The later loop over pointers runs only when that call
                    // returns true.
                    val ended = q.g0_2.e(scope, change.a, a0.a_2(12, observer)) as Boolean
                    if (ended) {
                        // Each change in the scope's current event that passes x1.t_2.c gets a()
                        // called on it. observer.b() runs afterwards in every case through
                        // finally, even when an exception is thrown.
                        val changes = scope.i.v.a as List<*>
                        for (index in 0 until changes.size) {
                            val pointer = changes[index] as x1.u_2
                            if (x1.t_2.c(pointer)) {
                                pointer.a()
                            }
                        }
                    }
                } finally {
                    observer.b()
                }
            } else {
                // One click maps to l0.w_2.d, two clicks to l0.w_2.e, and any other count,
                // including 0 or 3, to l0.w_2.f.
                val clickCount = clicks.b_3
                val adjustment: b2.z_2 = if (clickCount != 1) {
                    if (clickCount != 2) l0.w_2.f else l0.w_2.e
                } else {
                    l0.w_2.d
                }
                val position = change.c
                val state = observer.d as l0.b1_2
                val started: Boolean
                // This path additionally requires a non-empty text in state.n().a.e. The down
                // position is stored in state.n before observer.c is called with that position.
                if (state.k() && state.n().a.e.length != 0 && state.d?.d() != null) {
                    val pending = state.k
                    if (pending != null) {
                        i1.s_2.a(pending)
                    }
                    state.n = position
                    state.s = -1
                    started = true
                    state.h(true)
                    val offset = observer.c(state.n(), state.n, true, adjustment)
                    // For double clicks and above, the offset returned by observer.c is kept in
                    // observer.c, wrapped in o2.o0_2, and observer.b is set to true.
                    if (clickCount >= 2) {
                        observer.b = true
                        observer.c = o2.o0_2(offset)
                    }
                } else {
                    started = false
                }
                if (!started) {
                    return
                }
                try {
                    val moved = Ref.BooleanRef()
                    // moved starts true for every adjustment except l0.w_2.d. It is passed to the
                    // a0.w_2 callback, and pointers are processed after a true result only if it
                    // is still true.
                    moved.element = adjustment != l0.w_2.d
                    val ended = q.g0_2.e(scope, change.a, a0.w_2(observer, adjustment, moved, 5)) as Boolean
                    if (ended && moved.element) {
                        val changes = scope.i.v.a as List<*>
                        for (index in 0 until changes.size) {
                            val pointer = changes[index] as x1.u_2
                            if (x1.t_2.c(pointer)) {
                                pointer.a()
                            }
                        }
                    }
                } finally {
                    observer.b()
                }
            }
        }

        @JvmStatic
        fun glowFor(hue: Hue, level: Double, on: Boolean, useTopColor: Boolean, top: ColorTemp2): GlowModel {
            // A lamp that is off always gets this fixed colour, with brightness and lux both 0 and
            // the label "Off", whatever the other arguments are.
            if (!on) {
                return GlowModel(0.79, 0.54, 0.29, 0.0, 0.0, "Off")
            }
            // This path ignores the hue. Lux grows with the square of the level, which is clamped
            // to 0.02..1 (NaN becomes 0.02).
            if (useTopColor) {
                val kelvin = top.kelvin().toDouble()
                val clamped = if (level.isNaN()) 0.02 else Math.min(1.0, Math.max(0.02, level))
                val coolness = coolnessFor(kelvin)
                val base = colorAt(1.0)
                // The lux is never below 0.5. At 3000 K and level 0.5 it is 494 * 0.25 = 123.5,
                // while level 0.02 would give about 0.2 and is raised to 0.5.
                val lux = Math.max(0.5, luxFor(kelvin) * clamped * clamped)
                val red = b.b_2.b(0.84, base.red, coolness, base.red)
                val green = b.b_2.b(0.91, base.green, coolness, base.green)
                val blue = b.b_2.b(1.0, base.blue, coolness, base.blue)
                return GlowModel(red, green, blue, brightnessLevel(lux), lux, SetupText.whiteName(top))
            }
            val clampedLevel = NumericUtils.clampDouble(level, hue.minLevel(), 1.0)
            var label = "Amber, no blue"
            var ratio = 0.0
            // Ordinal 0 falls through to the white handling below. Ordinals 1 and 2 return inside
            // the when, and any other ordinal throws.
            when (hue.ordinal) {
                0 -> {}
                1 -> {
                    // Ordinal 1 reads the colour curve only up to 0.4375 of its length, with
                    // 0.0078125 as the lowest point. Level 1 gives 0.4375, labelled "Amber, no
                    // blue". Level 0.05 gives 0.021875, below 0.0390625, so it is labelled "Red".
                    val amber = Math.max(0.0078125, clampedLevel * 0.4375)
                    val color = colorAt(amber)
                    return GlowModel(
                        color.red,
                        color.green,
                        color.blue,
                        brightnessLevel(color.luma),
                        color.luma,
                        if (amber < 0.0390625) "Red" else "Amber, no blue"
                    )
                }
                2 -> {
                    // Ordinal 2 reads lux from CurveTable.levels by linear interpolation, using
                    // the same index scheme as colorAt. The colour is fixed.
                    val table = CurveTable.levels as List<Double>
                    val position = clampedLevel * (table.size - 1)
                    // The index is capped at size - 2, so index + 1 stays valid at level 1, where
                    // the fraction becomes 1. With 5 entries and level 0.6, the position is 2.4,
                    // the index 2 and the fraction 0.4. A table with fewer than 2 entries gives
                    // lux 0.
                    val index = NumericUtils.clampInt(NumericUtils.floorToInt(position), 0, Math.max(0, table.size - 2))
                    val fraction = position - index
                    val low = itemAt(index, table)
                    val high = itemAt(index + 1, table)
                    var lux = 0.0
                    if (low != null && high != null) {
                        lux = (high - low) * fraction + low
                    }
                    return GlowModel(0.91, 0.24, 0.13, brightnessLevel(lux), lux, "Red")
                }
                else -> throw e4.c_2(0)
            }
            // temperature stays k3000 unless the cooler branch below picks another step. The label
            // at the end uses it for high white values.
            var white = whiteLevelFor(clampedLevel)
            val warmth = warmthOf(top)
            var temperature = ColorTemp2.k3000
            if (warmth > 0.0) {
                val threshold = 1 - warmth
                if (white > threshold) {
                    // Above the warm range the white channel moves towards cooler temperatures
                    val kelvin = (white - threshold) * 10000 + 3000
                    val coolness = coolnessFor(kelvin)
                    val base = colorAt(1.0)
                    val lux = luxFor(kelvin)
                    // Kelvin is rounded to the nearest of 3000, 4000, 5000 and 6000 for the label,
                    // with each step starting halfway to the next. The lux in this branch does not
                    // scale with level.
                    if (kelvin >= 5500.0) {
                        temperature = ColorTemp2.k6000
                    } else if (kelvin >= 4500.0) {
                        temperature = ColorTemp2.k5000
                    } else if (kelvin >= 3500.0) {
                        temperature = ColorTemp2.k4000
                    }
                    val red = b.b_2.b(0.84, base.red, coolness, base.red)
                    val green = b.b_2.b(0.91, base.green, coolness, base.green)
                    val blue = b.b_2.b(1.0, base.blue, coolness, base.blue)
                    return GlowModel(red, green, blue, brightnessLevel(lux), lux, SetupText.whiteName(temperature))
                }
            }
            // In the warm range white is divided by the threshold, so 0..(1 - warmth) covers the
            // whole colour curve. Example: warmth 0.3 and white 0.35 give 0.5, labelled "Amber and
            // white".
            if (warmth > 0.0) {
                val threshold = 1 - warmth
                if (threshold != 0.0) {
                    val scaled = white / threshold
                    if (Math.abs(scaled) <= Double.MAX_VALUE) {
                        ratio = scaled
                    }
                }
                white = ratio
            }
            // Label steps: below 0.0390625 is "Red", below 0.4375 keeps "Amber, no blue", below
            // 0.5625 is "Amber and white", and anything higher uses the white name for
            // temperature, which here is still k3000.
            val color = colorAt(white)
            if (white < 0.0390625) {
                label = "Red"
            } else if (!(white < 0.4375)) {
                if (white < 0.5625) {
                    label = "Amber and white"
                } else {
                    label = SetupText.whiteName(temperature)
                }
            }
            return GlowModel(color.red, color.green, color.blue, brightnessLevel(color.luma), color.luma, label)
        }

        @JvmStatic
        fun packWithType(value: Float, type: Long): Long {
            // The float occupies the low 32 bits and type is ORed over it unchanged. type must
            // therefore leave the low word clear, or its bits mix with the float.
            return type or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)
        }

        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): a7.i_2 {
            val codeStart: Int
            var protocol = v6.s_2.HTTP_1_0
            // Only "HTTP/1.0 " and "HTTP/1.1 " are accepted here. The length check guarantees that
            // index 8 exists before the space after the version is tested.
            if (statusLine.startsWith("HTTP/1.")) {
                codeStart = 9
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // The minor version digit is read as a character code minus '0'. Any digit other
                // than 0 or 1 is rejected, and 0 keeps the HTTP_1_0 default.
                val minor = statusLine[7].code - 48
                if (minor != 0) {
                    if (minor != 1) {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    protocol = v6.s_2.HTTP_1_1
                }
            } else {
                if (!statusLine.startsWith("ICY ")) {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                codeStart = 4
            }
            // The code is always exactly three characters: positions 9..11 after an HTTP prefix,
            // or 4..6 after "ICY ".
            val codeEnd = codeStart + 3
            if (statusLine.length < codeEnd) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code: Int
            try {
                code = Integer.parseInt(statusLine.substring(codeStart, codeEnd))
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val message: String
            // After the code there must be either the end of the line or a space. The message
            // starts just after that space. "HTTP/1.1 404 Not Found" gives HTTP_1_1, 404 and "Not
            // Found". "ICY 200 OK" gives HTTP_1_0, 200 and "OK". "HTTP/1.1 200" gives an empty
            // message.
            if (statusLine.length > codeEnd) {
                if (statusLine[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            } else {
                message = ""
            }
            return a7.i_2(protocol, code, message)
        }

        @JvmStatic
        fun shouldReplace(frame: OutFrame, c: OutFrame): Boolean {
            val sequence = frame.gen
            val key = frame.key
            val otherSequence = c.gen
            val otherKey = c.key
            // Returns true in four cases: c has a zero-length key; frame's key has a smaller
            // priority number; both keys are light keys and frame is newer; or both keys are equal
            // and frame is newer. Example: "light.a" with gen 5 replaces "light.b" with gen 3. A
            // non-quiet "status" frame (priority 2) replaces a quiet one (priority 3).
            return otherKey.length == 0 ||
                priorityOf(key, frame.quiet) < priorityOf(otherKey, c.quiet) ||
                isLightKey(key) && isLightKey(otherKey) && sequence > otherSequence ||
                key == otherKey && sequence > otherSequence
        }

        @JvmStatic
        fun priorityOf(key: String, background: Boolean): Int {
            // Lower numbers rank first: light keys 0, pairing, identify and unpair keys 1,
            // everything else 2, or 3 when background is set.
            if (isLightKey(key)) {
                return 0
            }
            // "pair" is checked without a dot, so any key starting with those four letters, such
            // as "pairing", ranks 1.
            if (!isLightKey(key) && !key.startsWith("pair") && !key.startsWith("identify.") && !key.startsWith("unpair.")) {
                if (background) {
                    return 3
                }
                return 2
            }
            return 1
        }

        @JvmStatic
        fun clearRange(array: Array<Any?>, from: Int, to: Int) {
            // from is inclusive and to exclusive. from >= to clears nothing, and indices outside
            // the array throw.
            for (index in from until to) {
                array[index] = null
            }
        }

        @JvmStatic
        fun roundChecked(value: Float): Int {
            // Only NaN is rejected. Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2,
            // and infinities clamp to the Int limits.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        fun backHandler(enabled: Boolean, onBack: () -> Any?, composer: p0.p_2, changed: Int) {
            composer.Y(-361453782)
            // The checks on enabled (4 or 2) and onBack (32 or 16) are ORed with changed. The
            // enabled bits are later tested with mask 0xe to decide whether the enabled update is
            // rebuilt.
            val dirty = (if (composer.h(enabled)) 4 else 2) or changed or (if (composer.i(onBack)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.B()) {
                composer.S()
            } else {
                val currentOnBack = p0.q_2.w(onBack, composer)
                var remembered = composer.M()
                val empty = p0.l_2.a
                if (remembered === empty) {
                    remembered = c.d_2(enabled, currentOnBack)
                    composer.h0(remembered)
                }
                val callback = remembered as c.d_2
                // The callback object is created once and kept. Only the small update holding
                // callback and enabled is replaced, and only when the enabled bits read 4 or the
                // slot is still empty.
                val enabledChanged = (dirty and 0xe) == 4
                var update = composer.M()
                if (enabledChanged || update === empty) {
                    update = c.a_2(callback, enabled)
                    composer.h0(update)
                }
                @Suppress("UNCHECKED_CAST")
                p0.q_2.g(update as () -> Any?, composer)
                // The dispatcher owner is looked up in order: the composition local first, then
                // the view tree, then the context chain. The first one found wins.
                var owner = composer.k(c.g_2.a) as b.e0_2?
                if (owner == null) {
                    composer.X(544166745)
                    // Walk up the view tree looking for a dispatcher owner tag
                    var view: View? = composer.k(AndroidCompositionLocals_androidKt.f) as View
                    // Each view's tag for the back-pressed dispatcher owner id is read. The next
                    // view up is whatever r3.a_2.d returns, if that is a View, and the walk ends
                    // at the first non-View.
                    while (view != null) {
                        owner = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? b.e0_2
                        if (owner != null) {
                            break
                        }
                        val parent = r3.a_2.d(view)
                        view = parent as? View
                    }
                    composer.q(false)
                } else {
                    composer.X(544164296)
                    composer.q(false)
                }
                // The context is unwrapped through baseContext only while it is a ContextWrapper,
                // stopping at the first one that is also an owner.
                if (owner == null) {
                    composer.X(544168748)
                    var found: Context? = null
                    var context = composer.k(AndroidCompositionLocals_androidKt.b) as Context?
                    while (context is ContextWrapper) {
                        if (context is b.e0_2) {
                            found = context
                            break
                        }
                        context = context.baseContext
                    }
                    owner = found as b.e0_2?
                    composer.q(false)
                } else {
                    composer.X(544164377)
                    composer.q(false)
                }
                // If all three lookups fail, the composition stops with this exception.
                if (owner == null) {
                    throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                }
                // The dispatcher and lifecycle owner are keys here: a change in either rebuilds
                // the effect lambda that links them with the callback.
                val dispatcher = (owner as b.o_2).u.value as b.d0_2
                val lifecycleOwner = composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.t_2
                val keysChanged = composer.i(dispatcher) or composer.i(lifecycleOwner)
                var effect = composer.M()
                if (keysChanged || effect === empty) {
                    effect = c.b_2(dispatcher, lifecycleOwner, callback, 0)
                    composer.h0(effect)
                }
                @Suppress("UNCHECKED_CAST")
                p0.q_2.d(lifecycleOwner, dispatcher, effect as (Any?) -> Any?, composer)
            }
            val restart = composer.s()
            if (restart != null) {
                restart.d = c.c_2(enabled, onBack, changed)
            }
        }

        @JvmStatic
        fun sanitize(light: LampLight): LampLight {
            // The level is clamped to baseLevel()..1, and NaN becomes baseLevel(). Each later step
            // works on the copy from the step before.
            val brightness = light.level
            val minimum = light.baseLevel()
            val clamped = LampLight.`copyWith$default`(
                light, false, null, if (!brightness.isNaN()) Math.min(1.0, Math.max(minimum, brightness)) else minimum, false, null, null, null, 0.0, 251
            )
            val updatedAt = clamped.setAt
            // Timestamps outside 2000..2200 are treated as unknown
            var result = if (!(updatedAt >= 9.466848E08) || !(updatedAt <= 7.2581184E09)) {
                LampLight.`copyWith$default`(clamped, false, null, 0.0, false, null, null, null, 0.0, 127)
            } else {
                clamped
            }
            // The fade is kept only if start and end are finite, end is not before start, and they
            // are at most 172800 apart. Otherwise result is copied once more with mask 239 and no
            // fade values.
            var fade = result.fade
            if (fade != null) {
                val end = fade.end
                val start = fade.start
                // Inside a kept fade, from is clamped to 0..1 (NaN becomes 0) before the fade is
                // stored back.
                if (Math.abs(start) <= Double.MAX_VALUE && Math.abs(end) <= Double.MAX_VALUE && end >= start &&
                    end - start <= 172800.0
                ) {
                    val target = fade.from
                    if (target != null) {
                        val value = target.toDouble()
                        fade = Fade.`copy$default`(fade, if (!value.isNaN()) Math.min(1.0, Math.max(0.0, value)) else 0.0, 16)
                    }
                    val fadeEnd = fade.end
                    // holdUntil must be finite, not before the fade end, and no more than 86400
                    // after it. A value failing any of these sends the fade through
                    // Fade.copy$default with mask 8 before it is stored, while a passing or null
                    // value leaves the fade as it is.
                    val offTime = fade.holdUntil
                    result = LampLight.`copyWith$default`(
                        result, false, null, 0.0, false, if (offTime != null && (!(Math.abs(offTime) <= Double.MAX_VALUE) || !(offTime >= fadeEnd) ||
                                !(offTime - fadeEnd <= 86400.0))
                        ) Fade.`copy$default`(fade, null, 8) else fade, null, null, 0.0, 239
                    )
                } else {
                    result = LampLight.`copyWith$default`(result, false, null, 0.0, false, null, null, null, 0.0, 239)
                }
            }
            // Both note times are always wrapped, whether or not anything else changed.
            return LampLight.`copyWith$default`(result, false, null, 0.0, false, null, wrapMinutes(result.note), wrapMinutes(result.offNote), 0.0, 159)
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // The first float goes in the high 32 bits and the second in the low 32. rectOf and
            // containsPosition read packed pairs in that same order.
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        // Wraps minute-of-day values into 0..1439
        @JvmStatic
        fun wrapMinutes(time: ShareEvent?): ShareEvent? {
            if (time is Schedule) {
                // Kotlin's % keeps the sign of the dividend, so a negative minute stays negative
                // and is shifted up by a full day. -30 becomes minutesPerDay - 30, and
                // minutesPerDay + 5 becomes 5. Other ShareEvent types and null pass through
                // unchanged.
                val minutes = time.minute % Presets.minutesPerDay
                return Schedule(if (minutes < 0) minutes + Presets.minutesPerDay else minutes)
            }
            if (time is SunriseRunning) {
                val minutes = time.brightestAt % Presets.minutesPerDay
                return SunriseRunning(if (minutes < 0) minutes + Presets.minutesPerDay else minutes)
            }
            if (time is SunriseEnded) {
                val minutes = time.minute % Presets.minutesPerDay
                return SunriseEnded(if (minutes < 0) minutes + Presets.minutesPerDay else minutes)
            }
            if (time is BedtimeEnded) {
                val minutes = time.minute % Presets.minutesPerDay
                return BedtimeEnded(if (minutes < 0) minutes + Presets.minutesPerDay else minutes)
            }
            return time
        }

        @JvmStatic
        fun provideHandles(modifier: d1.q_2, local: p0.l1_2, content: x0.e_2, composer: p0.p_2, changed: Int) {
            composer.Y(-714464401)
            var dirty: Int
            // Each parameter gets a 2-bit field (modifier at 4/2, local at 32/16, source at
            // 256/128, content at 2048/1024). A field is checked only when changed leaves it
            // unset.
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.g(local)) 32 else 16
            }
            val source = f0.j_2.a
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.i(source)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.i(content)) 2048 else 1024
            }
            if (composer.P(dirty and 1, (dirty and 0x493) != 1170)) {
                var state = composer.M()
                if (state === p0.l_2.a) {
                    val created = p0.c1_2(null, p0.e_2.g)
                    composer.h0(created)
                    state = created
                }
                val holder = state as p0.t0_2<*>
                // Shifting right by 6 moves source's field (256/128) to 4/2, so rememberHandles
                // sees it in the position it reads as its first parameter.
                val handles = rememberHandles(source, composer, (dirty shr 6) and 0xe)
                p0.q_2.a(
                    local.a(handles),
                    x0.j_2.c(274270255, h0.d_2(modifier, holder, content, handles), composer),
                    composer,
                    56
                )
            } else {
                composer.S()
            }
            val restart = composer.s()
            if (restart != null) {
                restart.d = a1.d_2(modifier, local, content, changed, 2)
            }
        }

        @JvmStatic
        fun <T> sliceOf(list: List<T>, from: Int, count: Int): List<T> {
            if (from >= 0 && count > 0 && from < list.size) {
                // Returns a separate copy of at most count items starting at from. With 5 items,
                // from 3 and count 4, it returns items 3 and 4. A negative from, a from at or
                // beyond the end, or a count of zero or less gives an empty list.
                return list.subList(from, if (list.size - from < count) list.size else count + from).toList()
            }
            return emptyList()
        }

        @JvmStatic
        fun rectOf(offset: Long, size: Long): j1.c_2 {
            // offset holds left in its high word and top in its low word, and size holds width and
            // height the same way. The packFloats pairs (10, 20) and (30, 40) give the rectangle
            // 10, 20, 40, 60.
            val leftBits = (offset shr 32).toInt()
            val left = java.lang.Float.intBitsToFloat(leftBits)
            val topBits = (offset and 0xffffffffL).toInt()
            val top = java.lang.Float.intBitsToFloat(topBits)
            val right = java.lang.Float.intBitsToFloat((size shr 32).toInt()) + java.lang.Float.intBitsToFloat(leftBits)
            val bottom = java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()) + java.lang.Float.intBitsToFloat(topBits)
            return j1.c_2(left, top, right, bottom)
        }

        @JvmStatic
        fun colorAt(level: Double): Point {
            val table = CurveTable.curves as List<Point>
            // The level is clamped to 0..1 and scaled to the curve length. With 9 points, level
            // 0.3 gives position 2.4, so index 2 and index 3 are combined with fraction 0.4.
            val position = NumericUtils.clampDouble(level, 0.0, 1.0) * (table.size - 1)
            val index = NumericUtils.clampInt(NumericUtils.floorToInt(position), 0, Math.max(0, table.size - 2))
            val fraction = position - index
            val low = itemAt(index, table)
            val high = itemAt(index + 1, table)
            // Each of the four channels is computed by b.b_2.b from the upper point, the lower
            // point and the fraction. A curve with fewer than two points gives an all-zero Point.
            if (low != null && high != null) {
                val output = b.b_2.b(high.luma, low.luma, fraction, low.luma)
                val red = b.b_2.b(high.red, low.red, fraction, low.red)
                val green = b.b_2.b(high.green, low.green, fraction, low.green)
                val blue = b.b_2.b(high.blue, low.blue, fraction, low.blue)
                return Point(output, red, green, blue)
            }
            return Point(0.0, 0.0, 0.0, 0.0)
        }

        @JvmStatic
        fun simpleLayout(modifier: d1.q_2, content: x0.e_2, composer: p0.p_2, changed: Int) {
            composer.Y(-1854833411)
            val dirty = (if (composer.g(modifier)) 4 else 2) or changed
            if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
                // The measure policy l0.o0_2.a is stored the first time and read back on later
                // compositions. content.f is called after the node's policy, locals, hash and
                // modifier are set, and before composer.q(true).
                var remembered = composer.M()
                if (remembered === p0.l_2.a) {
                    remembered = l0.o0_2.a
                    composer.h0(remembered)
                }
                val measurePolicy = remembered as b2.p0_2
                val keyHash = composer.T.hashCode()
                val locals = composer.m()
                val materialized = d1.a_2.c(modifier, composer)
                val factory = d2.g_2.b
                composer.a0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.k0()
                }
                p0.q_2.y(d2.g_2.f, measurePolicy, composer)
                p0.q_2.y(d2.g_2.e, locals, composer)
                p0.q_2.q(composer, keyHash, d2.g_2.g)
                p0.q_2.u(composer, d2.g_2.h)
                p0.q_2.y(d2.g_2.d, materialized, composer)
                content.f(composer, 6)
                composer.q(true)
            } else {
                composer.S()
            }
            val restart = composer.s()
            if (restart != null) {
                restart.d = app.ui.ScreenRestarts(modifier, content, changed, 3)
            }
        }

        @JvmStatic
        fun toBytes(list: List<*>): ByteArray {
            val size = list.size
            val bytes = ByteArray(size)
            for (index in 0 until size) {
                // Each element must be a Number, or the cast throws. Only the low 8 bits survive,
                // so 255 becomes -1 and 256 becomes 0.
                bytes[index] = (list[index] as Number).toInt().toByte()
            }
            return bytes
        }

        @JvmStatic
        suspend fun awaitAllDown(scope: x1.g0_2): x1.l_2 {
            while (true) {
                // Waits for events from the main pass until one arrives in which every change
                // passes x1.t_2.a. An event with no changes returns at once.
                val event = scope.a(x1.m_2.Main) as x1.l_2
                val changes = event.a as List<*>
                val size = changes.size
                var index = 0
                // index stops at the first change that fails x1.t_2.a. Reaching the end means
                // every change passed.
                while (index < size && x1.t_2.a(changes[index] as x1.u_2)) {
                    index++
                }
                if (index >= size) {
                    return event
                }
            }
        }

        @JvmStatic
        fun toUnsignedList(bytes: ByteArray): ArrayList<Int> {
            val list = ArrayList<Int>(bytes.size)
            for (value in bytes) {
                // The 0xff mask turns signed bytes into 0..255, so -1 becomes 255. toBytes
                // reverses this.
                list.add(value.toInt() and 0xff)
            }
            return list
        }

        @JvmStatic
        suspend fun awaitFirstDown(scope: x1.g0_2): Any? {
            while (true) {
                val event = scope.a(x1.m_2.Main) as x1.l_2
                val changes = event.a as List<*>
                // An event is considered only when bit 0x02 or 0x40 of event.d is set. The first
                // change is returned once every change passes x1.t_2.a.
                if ((event.d and 0x42) != 0) {
                    val size = changes.size
                    var index = 0
                    while (index < size && x1.t_2.a(changes[index] as x1.u_2)) {
                        index++
                    }
                    if (index >= size) {
                        return changes[0]
                    }
                }
            }
        }

        @JvmStatic
        suspend fun trackDragAfterSlop(scope: x1.g0_2, handler: a0.u1_2, down: x1.l_2) {
            try {
                val change = (down.a as List<*>).first() as x1.u_2
                // Returns quietly, without calling either handler callback, when q.g0_2.c gives
                // null.
                val slopChange = q.g0_2.c(scope, change.a) as x1.u_2? ?: return
                val position = slopChange.c
                val slop = q.g0_2.h(scope.f(), change.i)
                // Continues only when the distance between the down position and the slop position
                // is below the slop value computed from scope.f() and change.i.
                if (!(j1.b_2.c(j1.b_2.d(change.c, position)) < slop)) {
                    return
                }
                handler.a(position, l0.w_2.e)
                val ended = q.g0_2.e(scope, slopChange.a, a0.o1_2(handler, 1)) as Boolean
                if (ended) {
                    val changes = scope.i.v.a as List<*>
                    for (index in 0 until changes.size) {
                        val pointer = changes[index] as x1.u_2
                        if (x1.t_2.c(pointer)) {
                            pointer.a()
                        }
                    }
                    handler.b()
                    return
                }
                // Reached when q.g0_2.e returns false, so a run that does not end normally is
                // reported through onCancel instead of handler.b.
                handler.onCancel()
            } catch (e: CancellationException) {
                // Cancellation also notifies the handler. The exception is then rethrown so the
                // coroutine still ends as cancelled.
                handler.onCancel()
                throw e
            }
        }

        @JvmStatic
        fun containsPosition(node: g1.f_2, position: Long): Boolean {
            // Both the node's flag q_3 and its coordinator's flag q_3 must be set, or the result
            // is false.
            if (node.d.q_3) {
                val coordinator = d2.l_2.v(node).I.c
                if (coordinator.U.q_3) {
                    // The coordinator maps offset 0 to the node's origin, which is unpacked as two
                    // floats. node.t holds the width and height as two ints.
                    val origin = coordinator.U(0L)
                    val left = java.lang.Float.intBitsToFloat((origin shr 32).toInt())
                    val top = java.lang.Float.intBitsToFloat((origin and 0xffffffffL).toInt())
                    val size = node.t
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
                    // Edges count as inside. With origin (10, 20) and size 100 by 50, x must be
                    // within 10..110 and y within 20..70.
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        // Compares the UTF-8 bytes of both strings as unsigned values
        @JvmStatic
        fun greaterThanUtf8(a: String, b: String): Boolean {
            // Working on bytes orders by code point, unlike String.compareTo, which compares
            // UTF-16 units. U+10000 ranks above U+FFFF here, but below it in UTF-16 order.
            val first = a.encodeToByteArray()
            val second = b.encodeToByteArray()
            val common = Math.min(first.size, second.size)
            for (index in 0 until common) {
                val left = first[index].toInt() and 0xff
                val right = second[index].toInt() and 0xff
                // The first differing byte decides the result. "é" (first byte 0xC3) ranks above
                // "z" (0x7A).
                if (left != right) {
                    return left > right
                }
            }
            // When one string is a prefix of the other, the longer one ranks higher, so "ab" is
            // greater than "a". Equal strings give false.
            return first.size > second.size
        }

        @JvmStatic
        fun rangeToString(array: Array<Any?>, offset: Int, length: Int, owner: p5.f_2<*>): String {
            // The capacity is only a starting size. A length of 0 gives "[]".
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                // An element that is the owning collection itself is printed as a placeholder, so
                // a collection containing itself does not call its own toString again without end.
                if (element === owner) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        @JvmStatic
        fun unsignedBytesOf(text: String): ArrayList<Int> {
            // Gives the UTF-8 bytes as values 0..255, so "é" gives [195, 169].
            return toUnsignedList(text.encodeToByteArray())
        }

        @JvmStatic
        suspend fun trackPressDrag(scope: x1.g0_2, handler: a0.u1_2, down: x1.l_2, clicks: Int) {
            try {
                val change = (down.a as List<*>).first() as x1.u_2
                val pointerId = change.a
                // More than two clicks start the drag with l0.w_2.f, and one or two clicks start
                // it with l0.w_2.e.
                handler.a(change.c, if (clicks > 2) l0.w_2.f else l0.w_2.e)
                val dragOffset = Ref.LongRef()
                // Packed (NaN, NaN) until a drag is seen
                dragOffset.element = 9205357640488583168L
                val timeout = scope.f().c()
                // Waits for the pointer at most as long as scope.f().c(). A null result, meaning
                // the wait ran out, is handled as Timeout.
                var outcome = scope.o(timeout, l0.d0_2(pointerId, dragOffset, null)) as l0.k_2?
                if (outcome == null) {
                    outcome = l0.k_2.Timeout
                }
                // Cancel and Up both end the method here, through onCancel and handler.b
                // respectively.
                if (outcome == l0.k_2.Cancel) {
                    handler.onCancel()
                    return
                }
                if (outcome == l0.k_2.Up) {
                    handler.b()
                    return
                }
                // A Drag outcome first reports the stored dragOffset. Drag and Timeout then both
                // continue into tracking until the pointer ends.
                if (outcome == l0.k_2.Drag) {
                    handler.e(dragOffset.element)
                }
                // A true result from q.g0_2.e processes the current changes and reports handler.b.
                // A false result reports onCancel.
                val ended = q.g0_2.e(scope, pointerId, a0.o1_2(handler, 2)) as Boolean
                if (ended) {
                    val changes = scope.i.v.a as List<*>
                    for (index in 0 until changes.size) {
                        val pointer = changes[index] as x1.u_2
                        if (x1.t_2.c(pointer)) {
                            pointer.a()
                        }
                    }
                    handler.b()
                    return
                }
                handler.onCancel()
            } catch (e: CancellationException) {
                handler.onCancel()
                throw e
            }
        }

        @JvmStatic
        fun warmthOf(t: ColorTemp2): Double {
            // The subtraction is done on Ints before dividing as Double. 6000 K gives 0.3 and 3000
            // K gives 0, and temperatures below 3000 K give negative warmth.
            return (t.kelvin() - 3000).toDouble() / 10000
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            // A transform always wins, even for null or text elements.
            if (transform != null) {
                builder.append(transform(element))
                return
            }
            // StringBuilder.append with a null CharSequence writes "null", so null elements appear
            // as that word.
            if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
                return
            }
            // A Char is appended as the character, not as its numeric code.
            if (element is Char) {
                builder.append(element)
                return
            }
            builder.append(element.toString())
        }

        @JvmStatic
        fun <T> itemAt(index: Int, list: List<T>): T? {
            // Indices out of range, including negative ones, return null instead of throwing.
            // colorAt and glowFor rely on this for short tables.
            if (index >= 0 && index < list.size) {
                return list[index]
            }
            return null
        }

        @JvmStatic
        fun rememberHandles(source: x0.e_2, composer: p0.p_2, changed: Int): h0.c_2 {
            // The handles are rebuilt when the source field in changed is 4, or when it is 0 and
            // composer.g(source) is true. A field of 2 never rebuilds. For 0, (0 xor 6) = 6 > 4
            // lets the check run; for 2, (2 xor 6) = 4 does not.
            val invalid = ((changed and 0xe) xor 6) > 4 && composer.g(source) || (changed and 6) == 4
            var remembered = composer.M()
            val empty = p0.l_2.a
            // A rebuild also happens the first time, when the slot still holds the empty marker.
            if (invalid || remembered === empty) {
                remembered = h0.c_2(source)
                composer.h0(remembered)
            }
            val handles = remembered as h0.c_2
            // The effect lambda is tied to the current handles instance and replaced when the
            // handles change, so it never points at a discarded instance.
            val handlesChanged = composer.g(handles)
            var effect = composer.M()
            if (handlesChanged || effect === empty) {
                effect = a0.a_2(8, handles)
                composer.h0(effect)
            }
            @Suppress("UNCHECKED_CAST")
            p0.q_2.c(handles, effect as (Any?) -> Any?, composer)
            return handles
        }

        // Finds the nearest ancestor responder node and asks it to bring the given bounds into view
        @JvmStatic
        suspend fun bringIntoView(node: d2.j_2, bounds: () -> Any?) {
            val modifierNode = node as d1.p_2
            // An unattached node ends the method without calling any parent.
            val attached = modifierNode.d.q_3
            if (attached) {
                if (!attached) {
                    a2.a_2.b("visitAncestors called on an unattached node")
                }
                // The search starts at the node just above this one in its own chain, then moves
                // to each ancestor layout node starting from its chain tail.
                var current: d1.p_2? = modifierNode.d.h
                var layoutNode: d2.i0_2? = d2.l_2.v(node)
                var found: d1.p_2? = null
                search@ while (layoutNode != null) {
                    // A layout node whose aggregate flags lack 0x80000 is skipped as a whole,
                    // without visiting its nodes.
                    if ((layoutNode.I.f.g and 0x80000) != 0) {
                        while (current != null) {
                            if ((current.f and 0x80000) != 0) {
                                var candidate: d1.p_2? = current
                                var stack: r0.b_2? = null
                                while (candidate != null) {
                                    if (candidate is i2.a_2) {
                                        found = candidate
                                        break@search
                                    }
                                    // A delegating node with one flagged child moves straight to
                                    // that child. With several flagged children, the current
                                    // candidate and all of those children are pushed onto the
                                    // stack, and the next candidate comes from d2.l_2.e.
                                    if ((candidate.f and 0x80000) != 0 && candidate is d2.k_2) {
                                        var child: d1.p_2? = candidate.s
                                        var count = 0
                                        while (child != null) {
                                            if ((child.f and 0x80000) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = r0.b_2(arrayOfNulls<d1.p_2>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.b(candidate)
                                                        candidate = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.i
                                        }
                                        // A single flagged child becomes the new candidate without
                                        // touching the stack.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = d2.l_2.e(stack)
                                }
                            }
                            current = current.h
                        }
                    }
                    // Moves to the parent layout node. current restarts at that node's chain tail,
                    // or at null when there is no parent.
                    layoutNode = layoutNode.u()
                    current = layoutNode?.I?.e
                }
                // With no matching ancestor the request is dropped. Otherwise the parent's W is
                // called with this node's coordinates and a d2.h0_2 wrapper around bounds.
                val parent = found as i2.a_2? ?: return
                val coordinates = d2.l_2.u(node)
                parent.W(coordinates, d2.h0_2(6, bounds, coordinates))
            }
        }

        @JvmStatic
        fun checkSpecified(packed: Long) {
            // Bits 32..39 hold the type. A packed value whose type bits are all zero is reported
            // through a3.i_2.a.
            if ((packed and 0xff00000000L) == 0L) {
                a3.i_2.a("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun checkSameType(first: Long, second: Long) {
            // Both values must carry a type. Even when one lacks it, a3.p_2.a then compares the
            // two types and the message names both.
            if ((first and 0xff00000000L) == 0L || (0xff00000000L and second) == 0L) {
                a3.i_2.a("Cannot perform operation for Unspecified type.")
            }
            if (!a3.p_2.a(a3.o_2.b(first), a3.o_2.b(second))) {
                a3.i_2.a(
                    "Cannot perform operation for " + a3.p_2.b(a3.o_2.b(first)) + " and " +
                        a3.p_2.b(a3.o_2.b(second))
                )
            }
        }

        // Clamps to 0.5..1.5 and rounds to two decimals; values reaching 1.5 are rejected
        @JvmStatic
        fun normalizeScale(value: Double?): Double? {
            // Null, infinite and NaN inputs all fail this test and return null.
            if (value != null && Math.abs(value) <= Double.MAX_VALUE) {
                val clamped = if (value.isNaN()) 0.5 else Math.min(1.5, Math.max(0.5, value))
                val precision = 100.0
                var scaled = clamped * precision
                if (!scaled.isNaN() && !scaled.isInfinite()) {
                    val truncated = if (scaled > 0.0) Math.floor(scaled) else Math.ceil(scaled)
                    scaled = if (Math.abs(scaled - truncated) >= 0.5) Math.signum(scaled) + truncated else truncated
                }
                val rounded = scaled / precision
                // Values are clamped to 0.5..1.5 and rounded to two decimals. 0.2 becomes 0.5 and
                // 1.234 becomes 1.23. Anything that rounds to 1.5, such as 1.496 (149.6 rounds to
                // 150), returns null.
                if (!(rounded >= 1.5)) {
                    return rounded
                }
            }
            return null
        }

        // Limits a name to 24 graphemes and 40 UTF-8 bytes without line breaks
        @JvmStatic
        fun displayName(name: String, index: Int): String {
            val builder = StringBuilder()
            var count = 0
            // The name is passed through a.a_2.i0 before being split into graphemes.
            for (grapheme in splitGraphemes(a.a_2.i0(name))) {
                val codePoint = grapheme.codePointAt(0)
                // Graphemes starting with a line or page break (LF, VT, FF, CR, NEL, LS or PS) are
                // dropped and do not count towards the limit. "\r\n" is one grapheme and goes as a
                // whole.
                if (codePoint == 10 || codePoint == 11 || codePoint == 12 || codePoint == 13 || codePoint == 133 ||
                    codePoint == 8232 || codePoint == 8233
                ) {
                    continue
                }
                // The loop stops at the first grapheme that would break either limit. Later,
                // shorter graphemes are not tried, so a multi-byte emoji near the end can cut off
                // the rest of the name.
                if (count >= 24 || byteLength(builder.toString() + grapheme) > 40) {
                    break
                }
                builder.append(grapheme)
                count++
            }
            val text = builder.toString()
            var end = text.length - 1
            var start = 0
            var startFound = false
            // The loop first moves start past leading whitespace, then moves end back past
            // trailing whitespace. The break characters listed here are never counted as
            // trimmable.
            while (start <= end) {
                val character = text[if (!startFound) start else end]
                val trimmable = character.isWhitespace() && character != '\n' && character != '\r' &&
                    character != '\u000b' && character != '\u000c' && character != '\u0085' &&
                    character != '\u2028' && character != '\u2029'
                if (!startFound) {
                    if (!trimmable) {
                        startFound = true
                        continue
                    }
                    start++
                    continue
                }
                if (!trimmable) {
                    break
                }
                end--
            }
            // "  Desk\nLamp " becomes "DeskLamp". A name that ends up empty gets the default label
            // for its index from SetupText.lampLabel.
            val trimmed = text.subSequence(start, end + 1).toString()
            return if (trimmed.length == 0) SetupText.lampLabel(index) else trimmed
        }

        @JvmStatic
        fun coolnessFor(kelvin: Double): Double {
            // Coolness is 0 at or below 3000 K and 1 at or above 6000 K. 4500 K gives 0.615,
            // halfway between 0.46 and 0.77.
            return interpolate(
                listOf(
                    Pair(3000.0, 0.0),
                    Pair(4000.0, 0.46),
                    Pair(5000.0, 0.77),
                    Pair(6000.0, 1.0)
                ),
                kelvin
            )
        }

        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // From API 28, k3.a_2.a builds the handler. Older versions reach the non-public
            // Handler(Looper, Callback, boolean) constructor by reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                return k3.a_2.a(looper)
            }
            try {
                // The arguments are the looper, no callback, and true for the boolean.
                val types = arrayOf(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                return Handler::class.java.getDeclaredConstructor(*types).newInstance(looper, null, true)
            } catch (e: InvocationTargetException) {
                // Errors thrown inside the constructor are rethrown unchanged if they are a
                // RuntimeException or an Error, and wrapped in a RuntimeException otherwise.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            } catch (e: ReflectiveOperationException) {
                // If the constructor cannot be found or called, a warning is logged and a plain
                // Handler(looper) is returned, built without the boolean set to true.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            }
        }
    }
}
