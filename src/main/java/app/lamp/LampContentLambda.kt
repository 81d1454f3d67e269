/*
 * Picks one of seven bodies by branch inside a single three-argument invoke. Branches 0 to 5 cast
 * the arguments to a receiver scope, a composer and an int of change flags. Every other value
 * treats them as a span style plus start and end offsets on a Spannable. The state and owner
 * fields carry each body's captured data and are cast anew on each call, so a branch paired with
 * the wrong objects throws ClassCastException. Cached objects share one pattern: a value is
 * fetched with composer.M(), compared by identity with the marker read at the top of invoke, and
 * built and passed to h0 only on a match.
 */
package app.lamp

import android.graphics.Typeface
import android.text.Spannable
import app.lamp2.ButtonModel
import app.lamp2.LampNameField
import app.lamp2.WelcomeScreen
import app.ui.LampScreensKt
import app.ui.LampTheme
import app.ui.ScheduleScreensKt
import app.ui.SemanticsConverter

/**
 * Several composable bodies and a span styling callback behind one function object;
 * [branch] selects the body that runs.
 */
class LampContentLambda(
    val branch: Int,
    val state: Any?,
    val owner: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Stores content as state and callback as owner, the reverse of the parameter order, which is
     * how branch 5 casts them back.
     */
    constructor(callback: Function1<Any?, Any?>, content: p.c_2) : this(5, content, callback)

    /**
     * Only branch 0 returns a computed value, the modifier produced by its callback; every other
     * branch returns Unit after emitting content or setting a span.
     */
    override fun invoke(
        receiver: Any?,
        composerOrStart: Any?,
        changedOrEnd: Any?
    ): Any? {
        // Identity marker for the composer.M() checks below; a fetched object equal to it means
        // the cached value has to be built now.
        val empty = p0.l_2.a
        return when (branch) {
            0 -> {
                val stateFn = state as Function0<Any?>
                val callback = owner as Function1<Any?, Any?>
                receiver as d1.q_2
                val composer = composerOrStart as p0.p_2
                changedOrEnd as Int
                // This body calls X on entry and q(false) just before its result, so any early
                // exit added between them would skip the closing call.
                composer.X(759876635)
                var rememberedCenter = composer.M()
                if (rememberedCenter === empty) {
                    // centerState is derived from stateFn only when the marker comes back; later
                    // runs reuse the stored object without reading stateFn again.
                    rememberedCenter = p0.q_2.n(stateFn)
                    composer.h0(rememberedCenter)
                }
                val centerState = rememberedCenter as p0.p2_2<*>
                var rememberedAnimatable = composer.M()
                if (rememberedAnimatable === empty) {
                    // The animatable starts from the center value at the moment it is first built,
                    // read through field a of the state's value.
                    val initialValue = (centerState.value as j1.b_2).a
                    rememberedAnimatable = m.c_2(j1.b_2(initialValue), l0.l0_2.b, j1.b_2(l0.l0_2.c))
                    composer.h0(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as m.c_2
                val animatableChanged = composer.i(animatable)
                var effect = composer.M()
                // The effect is rebuilt when composer.i(animatable) is true or the marker was
                // fetched, so it captures the animatable actually in use.
                if (animatableChanged || effect === empty) {
                    effect = e2.s1_2(centerState, animatable, null, 3)
                    composer.h0(effect)
                }
                // Keeps the animatable following the derived center.
                p0.q_2.e(effect as Function2<Any?, Any?, Any?>, Unit, composer)
                val animationState = animatable.c
                val stateChanged = composer.g(animationState)
                var positionProvider = composer.M()
                // Same caching rule as above, keyed on animatable.c through composer.g, so the
                // provider is replaced when that call reports a change.
                if (stateChanged || positionProvider === empty) {
                    positionProvider = l0.i0_2(animationState, 0)
                    composer.h0(positionProvider)
                }
                // callback turns the provider into this branch's result; it must return a d1.q_2
                // or the cast throws.
                val modifier = callback.invoke(positionProvider as Function0<Any?>) as d1.q_2
                composer.q(false)
                modifier
            }
            1 -> {
                state as LampNameField
                val textState = owner as p0.t0_2<*>
                val content = receiver as Function2<Any?, Any?, Any?>
                val composer = composerOrStart as p0.p_2
                var intValue = changedOrEnd as Int
                // When the bits under mask 6 are clear, 4 is added if composer.i(content) is true
                // and 2 otherwise; for example, changedOrEnd 0 with a changed content becomes 4.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.i(content)) 4 else 2)
                }
                // The body runs when P returns true. Its second argument is false only when the
                // bits under 0x13 equal 18: 18 gives false, while 20 (masked to 16) gives true.
                // Otherwise composer.S() is called instead.
                if (composer.P(intValue and 1, (intValue and 0x13) != 18)) {
                    // The field box is styled from LampTheme.accentColor at 0.3 and
                    // ScheduleScreensKt.CORNER_SHAPE, with 52f and 14f passed to the wrapping
                    // calls.
                    val fieldModifier = u.b_2.t(
                        o.m_2.f(
                            u.b_2.i(u.b_2.c, 52f),
                            1f,
                            k1.r_2.b(0.3f, LampTheme.accentColor),
                            ScheduleScreensKt.CORNER_SHAPE
                        ),
                        14f,
                        0.0f,
                        2
                    )
                    val measurePolicy = u.l_2.d(d1.d_2.g, false)
                    val compoundHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = d1.a_2.c(fieldModifier, composer)
                    val factory = d2.g_2.b
                    // After a0, l(factory) runs when composer.S is true and k0() runs otherwise.
                    // Then the measure policy, locals, hash and materialized modifier are passed
                    // on in this order, a sequence repeated for every layout in this file.
                    composer.a0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    p0.q_2.y(d2.g_2.f, measurePolicy, composer)
                    p0.q_2.y(d2.g_2.e, localMap, composer)
                    p0.q_2.q(composer, compoundHash, d2.g_2.g)
                    p0.q_2.u(composer, d2.g_2.h)
                    p0.q_2.y(d2.g_2.d, materialized, composer)
                    // Placeholder shown while the field is empty.
                    if ((textState.value as t2.t_2).a.e.length == 0) {
                        // Each side of the emptiness test calls X with its own key, and the single
                        // q(false) after the if closes whichever one ran.
                        composer.X(-1999614248)
                        m0.h_2.a(
                            "Lamp name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            o2.p0_2.a(
                                LampTheme.textStyle(e6.a_2.C(22)),
                                LampTheme.subtleTextColor,
                                0L,
                                0L,
                                null,
                                16777214
                            ),
                            composer, 0, 0, 131070
                        )
                    } else {
                        composer.X(-1890966059)
                    }
                    composer.q(false)
                    // content only sees the flag bits under mask 0xe, so 21 is passed on as 4.
                    content.invoke(composer, intValue and 0xe)
                    // Comes after content so that the placeholder and content calls both fall
                    // between the a0 setup above and this call.
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            2 -> {
                val list = state as ArrayList<ButtonModel>
                val callback = owner as b6.c_2
                val scope = receiver as u.p_2
                val composer = composerOrStart as p0.p_2
                var intValue = changedOrEnd as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.g(scope)) 4 else 2)
                }
                if (composer.P(intValue and 1, (intValue and 0x13) != 18)) {
                    // maxLength falls back to 0 for an empty list, giving a width estimate of 24.
                    val maxLength = list.maxOfOrNull { it.title.length } ?: 0
                    // A row is used when each button's share of the width exceeds the estimate for the longest title.
                    val fits = a3.f_2.a(scope.b() / maxOf(1, list.size), (maxLength * 8 + 24).toFloat())
                    val modifier = d1.n_2.a
                    // Example: three buttons whose longest title has 10 characters give an
                    // estimate of 10 * 8 + 24 = 104, compared against a third of scope.b(). maxOf
                    // keeps the divisor at least 1 for an empty list, and fits > 0 picks the row.
                    if (fits > 0) {
                        composer.X(-1607009165)
                        val rowPolicy = u.j1_2.a(u.h_2.g(12f), d1.d_2.m, composer, 54)
                        val compoundHash = composer.T.hashCode()
                        val localMap = composer.m()
                        val materialized = d1.a_2.c(modifier, composer)
                        val factory = d2.g_2.b
                        composer.a0()
                        if (composer.S) {
                            composer.l(factory)
                        } else {
                            composer.k0()
                        }
                        p0.q_2.y(d2.g_2.f, rowPolicy, composer)
                        p0.q_2.y(d2.g_2.e, localMap, composer)
                        p0.q_2.q(composer, compoundHash, d2.g_2.g)
                        p0.q_2.u(composer, d2.g_2.h)
                        p0.q_2.y(d2.g_2.d, materialized, composer)
                        composer.X(-1467879812)
                        for (index in 0 until list.size) {
                            val item = list[index]
                            if (!(1.0f > 0.0)) {
                                v.a_2.a("invalid weight; must be greater than zero")
                            }
                            // The last argument is 120 here and 124 in the column, where null
                            // replaces the u.a1_2(1.0f, true) value passed here.
                            ScheduleScreensKt.SettingItem(item, callback, u.a1_2(1.0f, true), false, null, composer, 0, 120)
                        }
                        // These three calls mirror, in reverse order, the X for the loop, the a0
                        // for the row and the X for the branch.
                        composer.q(false)
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.X(-1606798458)
                        // The column spaces its items by 10f, against 12f for the row.
                        val columnPolicy = u.q_2.a(u.h_2.g(10f), d1.d_2.p, composer, 6)
                        val compoundHash = composer.T.hashCode()
                        val localMap = composer.m()
                        val materialized = d1.a_2.c(modifier, composer)
                        val factory = d2.g_2.b
                        composer.a0()
                        if (composer.S) {
                            composer.l(factory)
                        } else {
                            composer.k0()
                        }
                        p0.q_2.y(d2.g_2.f, columnPolicy, composer)
                        p0.q_2.y(d2.g_2.e, localMap, composer)
                        p0.q_2.q(composer, compoundHash, d2.g_2.g)
                        p0.q_2.u(composer, d2.g_2.h)
                        p0.q_2.y(d2.g_2.d, materialized, composer)
                        composer.X(-637112532)
                        for (index in 0 until list.size) {
                            // Buttons are emitted in list order in both layouts.
                            ScheduleScreensKt.SettingItem(list[index], callback, null, false, null, composer, 0, 124)
                        }
                        composer.q(false)
                        composer.q(true)
                        composer.q(false)
                    }
                } else {
                    composer.S()
                }
                Unit
            }
            3 -> {
                val screenData = state as WelcomeScreen
                val callback = owner as b6.c_2
                val scope = receiver as u.p_2
                val composer = composerOrStart as p0.p_2
                var intValue = changedOrEnd as Int
                val centerHorizontally = d1.d_2.q
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.g(scope)) 4 else 2)
                }
                if (composer.P(intValue and 1, (intValue and 0x13) != 18)) {
                    val graphic = LampScreensKt.accentColor
                    // The glow is drawn before the column is set up, using the same accent value
                    // that is later given to renderLevelGlow.
                    LampScreensKt.drawAmbientGlow(graphic, composer, 0)
                    val insetsHolders = u.u1_2.w
                    val systemBars = u.o_2.f(composer).l
                    val density = composer.k(e2.n1_2.h) as a3.c_2
                    // Example: with scope.a() at 800 and the two system-bar values converted to 24
                    // and 48, availableHeight is 728, which is not below 700, so compact is false.
                    val availableHeight = scope.a() - density.m0(systemBars.b(density)) -
                        density.m0(systemBars.d(density))
                    // Tighter spacing and smaller artwork below 700dp of usable height.
                    val compact = a3.f_2.a(availableHeight, 700f) < 0
                    val screenModifier = u.b_2.G(o.m_2.m(u.b_2.e, o.m_2.l(composer), true), u.o_2.f(composer).l)
                    // horizontalPadding also serves as the non-compact top padding of the header,
                    // so changing it moves both.
                    val horizontalPadding = 24f
                    val columnModifier = u.b_2.m(
                        u.b_2.t(screenModifier, horizontalPadding, 0.0f, 2),
                        availableHeight,
                        Float.NaN
                    )
                    val columnPolicy = u.q_2.a(u.h_2.d, centerHorizontally, composer, 54)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnMaterialized = d1.a_2.c(columnModifier, composer)
                    val factory = d2.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = d2.g_2.f
                    p0.q_2.y(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = d2.g_2.e
                    p0.q_2.y(setLocals, columnLocals, composer)
                    val setHash = d2.g_2.g
                    p0.q_2.q(composer, columnHash, setHash)
                    val applyHash = d2.g_2.h
                    p0.q_2.u(composer, applyHash)
                    val setModifier = d2.g_2.d
                    p0.q_2.y(setModifier, columnMaterialized, composer)
                    // brandHeader is given compact and draws before the nested header column.
                    LampScreensKt.brandHeader(compact, composer, 0)
                    // Compact layouts use 16f above and 18f below the header column, otherwise 24f
                    // and 28f.
                    val topPadding = if (compact) 16f else horizontalPadding
                    val bottomPadding = if (compact) 18f else 28f
                    val modifier = d1.n_2.a
                    val headerModifier = u.b_2.v(modifier, 0.0f, topPadding, 0.0f, bottomPadding, 5)
                    val headerPolicy = u.q_2.a(u.h_2.b, centerHorizontally, composer, 48)
                    val headerHash = composer.T.hashCode()
                    val headerLocals = composer.m()
                    val headerMaterialized = d1.a_2.c(headerModifier, composer)
                    composer.a0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    p0.q_2.y(setMeasurePolicy, headerPolicy, composer)
                    p0.q_2.y(setLocals, headerLocals, composer)
                    // b.b_2.v takes the hash and apply setters here, in place of the separate q
                    // and u calls used for the outer column.
                    b.b_2.v(headerHash, composer, setHash, composer, applyHash)
                    p0.q_2.y(setModifier, headerMaterialized, composer)
                    // The graphic's sizes are 120f and 170f when compact and 150f and 240f
                    // otherwise, after 16f or 26f is passed to the t call.
                    val graphicModifier = u.b_2.l(
                        u.b_2.D(
                            u.b_2.t(modifier, 0.0f, if (compact) 16f else 26f, 1),
                            if (compact) 120f else 150f
                        ),
                        if (compact) 170f else 240f
                    )
                    var rememberedGraphicSemantics = composer.M()
                    if (rememberedGraphicSemantics === empty) {
                        // The converter is built once with 2 and reused on later runs, so the
                        // graphic's semantics lambda keeps the same identity.
                        rememberedGraphicSemantics = SemanticsConverter(2)
                        composer.h0(rememberedGraphicSemantics)
                    }
                    val graphicSemantics = rememberedGraphicSemantics as Function1<Any?, Any?>
                    val semanticsIds = l2.p_2.a
                    // The graphic draws with the accent value, and its modifier is chained with
                    // l2.c_2 over the cached converter.
                    LampScreensKt.renderLevelGlow(
                        1.0, true, 1.0, graphic, graphicModifier.e(l2.c_2(graphicSemantics)),
                        null, null, null, false, composer, 100663734, 224
                    )
                    // The text column passes 340f to F, while the buttons column passes 460f.
                    val textColumnModifier = u.b_2.F(modifier, 0.0f, 340f, 1)
                    val itemSpacing = 12f
                    val textColumnPolicy = u.q_2.a(u.h_2.g(itemSpacing), centerHorizontally, composer, 54)
                    val textColumnHash = composer.T.hashCode()
                    val textColumnLocals = composer.m()
                    val textColumnMaterialized = d1.a_2.c(textColumnModifier, composer)
                    composer.a0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    p0.q_2.y(setMeasurePolicy, textColumnPolicy, composer)
                    p0.q_2.y(setLocals, textColumnLocals, composer)
                    b.b_2.v(textColumnHash, composer, setHash, composer, applyHash)
                    p0.q_2.y(setModifier, textColumnMaterialized, composer)
                    val pagePadding = LampTheme.pagePadding
                    // Headline size is 25 when compact and 29 otherwise.
                    val headlineStyle = LampTheme.textStyle(e6.a_2.C(if (compact) 25 else 29))
                    var rememberedHeadlineSemantics = composer.M()
                    if (rememberedHeadlineSemantics === empty) {
                        // A second converter, built with 3, is cached the same way for the
                        // headline.
                        rememberedHeadlineSemantics = SemanticsConverter(3)
                        composer.h0(rememberedHeadlineSemantics)
                    }
                    m0.h_2.a(
                        "Control your lamp from your phone.",
                        l2.p_2.a(modifier, false, rememberedHeadlineSemantics as Function1<Any?, Any?>),
                        0L, 0L, null, 0L, z2.k_2(3), 0L, 0, false, 0, 0, headlineStyle,
                        composer, 0, 0, 130044
                    )
                    composer.X(1953094495)
                    // features comes from screenData.text on every run, and each entry is cast to
                    // String, so a non-String entry throws.
                    val features = screenData.text
                    for (index in 0 until features.size) {
                        val line = features[index]
                        m0.h_2.a(
                            line as String, null, LampTheme.subtleTextColor, LampTheme.bulletFontSize, null, 0L,
                            z2.k_2(3), e6.a_2.C(21), 0, false, 0, 0, null, composer, 24960, 48, 259050
                        )
                    }
                    // q(false) closes the loop's X; the two q(true) calls then close the text
                    // column and the header column.
                    composer.q(false)
                    composer.q(true)
                    composer.q(true)
                    // The buttons column takes its bottom padding from barMinWidth, read
                    // again on every run.
                    val buttonsModifier = u.b_2.v(
                        u.b_2.F(modifier, 0.0f, 460f, 1),
                        0.0f,
                        0.0f,
                        0.0f,
                        LampScreensKt.barMinWidth(composer),
                        7
                    )
                    val buttonsPolicy = u.q_2.a(u.h_2.g(itemSpacing), centerHorizontally, composer, 54)
                    val buttonsHash = composer.T.hashCode()
                    val buttonsLocals = composer.m()
                    val buttonsMaterialized = d1.a_2.c(buttonsModifier, composer)
                    val buttonsFactory = d2.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.l(buttonsFactory)
                    } else {
                        composer.k0()
                    }
                    p0.q_2.y(d2.g_2.f, buttonsPolicy, composer)
                    p0.q_2.y(d2.g_2.e, buttonsLocals, composer)
                    p0.q_2.q(composer, buttonsHash, d2.g_2.g)
                    p0.q_2.u(composer, d2.g_2.h)
                    p0.q_2.y(d2.g_2.d, buttonsMaterialized, composer)
                    composer.X(-1912412322)
                    composer.q(false)
                    // Both buttons share callback, with add placed above trySample.
                    ScheduleScreensKt.SettingItem(screenData.add, callback, null, false, null, composer, 0, 124)
                    ScheduleScreensKt.SettingItem(screenData.trySample, callback, null, false, null, composer, 0, 124)
                    // These close the buttons column and then the outer screen column.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            4 -> {
                val list = state as List<ButtonModel>
                val callback = owner as b6.c_2
                receiver as u.n0_2
                val composer = composerOrStart as p0.p_2
                val intValue = changedOrEnd as Int
                // This branch adds no change bits first and instead tests 0x11 against 16:
                // intValue 16 goes to composer.S(), while 17 or 0 run the loop.
                if (composer.P(intValue and 1, (intValue and 0x11) != 16)) {
                    for (item in list) {
                        // Every item here gets true as the fourth argument and 24576 as flags,
                        // unlike the other SettingItem calls.
                        ScheduleScreensKt.SettingItem(item, callback, null, true, null, composer, 24576, 108)
                    }
                } else {
                    composer.S()
                }
                Unit
            }
            5 -> {
                val callback = owner as Function1<Any?, Any?>
                val content = state as p.c_2
                receiver as u.t_2
                val composer = composerOrStart as p0.p_2
                val intValue = changedOrEnd as Int
                if (composer.P(intValue and 1, (intValue and 0x11) != 16)) {
                    var remembered = composer.M()
                    // The holder is created once. Clearing its collection before callback refills
                    // it keeps entries from building up across runs.
                    if (remembered === empty) {
                        remembered = p.d_2()
                        composer.h0(remembered)
                    }
                    val holder = remembered as p.d_2
                    holder.a.clear()
                    callback.invoke(holder)
                    // holder.a is called only after callback has filled the holder for this run.
                    holder.a(content, composer, 0)
                } else {
                    composer.S()
                }
                Unit
            }
            else -> {
                // In this branch the three invoke arguments are a span style, a start offset and
                // an end offset, and state is the Spannable being styled.
                val spannable = state as Spannable
                val paragraphState = owner as w2.c_2
                val spanStyle = receiver as o2.g0_2
                val start = composerOrStart as Int
                val end = changedOrEnd as Int
                val fontFamily = spanStyle.f
                val weight = spanStyle.c
                // A missing weight falls back to s2.t_2.i, a missing style to 0 and a missing
                // synthesis to 65535.
                val fontWeight = weight ?: s2.t_2.i
                val style = spanStyle.d
                val fontStyle = if (style != null) style.a else 0
                val synthesis = spanStyle.e
                val fontSynthesis = if (synthesis != null) synthesis.a else 65535
                val fontState = paragraphState.d
                // The family, weight, style and synthesis are resolved through fontState.e, which
                // must be an s2.k_2.
                val resolved = (fontState.e as s2.k_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // An s2.d0_2 result carries its Typeface in d; any other result goes through the
                // holder below.
                if (resolved !is s2.d0_2) {
                    // Keeps the resolved result reachable for as long as the paragraph state lives.
                    val previous = fontState.j
                    // The new holder wraps the result together with the previous fontState.j and
                    // replaces it.
                    val holder = a1.h_2(resolved, previous)
                    fontState.j = holder
                    typeface = holder.g as Typeface
                } else {
                    typeface = resolved.d as Typeface
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted right at start or end
                // does not pick up the typeface span.
                spannable.setSpan(r2.b_2(1, typeface), start, end, 33)
                Unit
            }
        }
    }
}
