/*
 * Lays out one card from the captured MainScreen when invoked with a composer and an Integer of
 * change flags: a column with a brand header, optional choices, an animated intro, a box wrapping
 * the level glow and an optional chevron, then a readout, lamp list, status item and footer list.
 * Children report events through onSend, and the glow also gets actions. The column, the outer box
 * and the inner bar box are each opened by the same a0 / S-check / setter sequence and followed by
 * a q(true) in reverse order, so that nesting must be kept when adding children.
 */
package app.ui;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.actions.ComposableLambda;
import app.actions.DispatchLambda;
import app.lamp2.BarIntroModel;
import app.lamp2.BarModel;
import app.lamp2.GlowView;
import app.lamp2.MainScreen;
import b6.Function0;
import b6.Function1;
import b6.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are set once and read on every invoke; wide adds scrollModifier and the 240 box value,
 * and isLarge picks the smaller number in every isLarge choice below.
 */
public final class ChatCardContent implements Function2 {
    public final u.p_2 scope;
    public final boolean wide;
    public final boolean isLarge;
    public final MainScreen state;
    public final b6.c_2 onSend;
    public final GlowView actions;

    public ChatCardContent(u.p_2 scope, boolean wide, boolean isLarge, MainScreen state, b6.c_2 onSend, GlowView actions) {
        this.scope = scope;
        this.wide = wide;
        this.isLarge = isLarge;
        this.state = state;
        this.onSend = onSend;
        this.actions = actions;
    }

    @Override // b6.Function2
    public final Object invoke(Object obj, Object obj2) {
        MainScreen state = this.state;
        ArrayList chooser = state.chooser;
        p0.p_2 composer = (p0.p_2) obj;
        int changedFlags = (Integer) obj2;
        // The second argument is false only when the low two flag bits equal 2: flags 2 gives
        // false, while 0, 1 and 3 give true; when P returns false only composer.S() runs.
        if (composer.P(changedFlags & 1, (changedFlags & 3) != 2)) {
            d1.i_2 horizontalAlignment = d1.d_2.e;
            scope.getClass();
            u.o_2 columnScope = u.o_2.b;
            d1.q_2 aligned = columnScope.e(horizontalAlignment);
            u.a0_2 fillWidth = u.b_2.d;
            d1.q_2 widthLimited = u.b_2.F(aligned.e(fillWidth), 0.0F, 500, 1);
            u.a0_2 fillHeight = u.b_2.c;
            d1.q_2 baseModifier = widthLimited.e(fillHeight);
            boolean wide = this.wide;
            d1.n_2 emptyModifier = d1.n_2.a;
            d1.q_2 scrollModifier;
            // Only the wide layout builds a non-empty scrollModifier; each branch calls X with its
            // own key and then q(false), so the calls on composer follow the same pattern either
            // way.
            if (wide) {
                composer.X(1769770176);
                scrollModifier = o.m_2.m(emptyModifier, o.m_2.l(composer), true);
                composer.q(false);
            } else {
                composer.X(1769771523);
                composer.q(false);
                scrollModifier = emptyModifier;
            }
            d1.q_2 scrolled = baseModifier.e(scrollModifier);
            WeakHashMap insetsCache = u.u1_2.w;
            d1.q_2 padded = u.b_2.t(u.b_2.G(scrolled, u.o_2.f(composer).l), 20, 0.0F, 2);
            d1.g_2 centerAlignment = d1.d_2.q;
            u.s_2 columnPolicy = u.q_2.a(u.h_2.b, centerAlignment, composer, 48);
            // Key hash, locals and materialized modifier are read before a0(), then written after
            // it in a fixed order: measure policy, locals, key hash (set, then applied), modifier;
            // the two boxes below repeat this.
            int columnKeyHash = Long.hashCode(composer.T);
            p0.i1_2 columnLocals = composer.m();
            d1.q_2 columnModifier = d1.a_2.c(padded, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeConstructor = d2.g_2.b;
            composer.a0();
            // A new node comes from nodeConstructor only when composer.S is true; otherwise k0()
            // runs, and the setters follow in both cases.
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            p0.q_2.y(setMeasurePolicy, columnPolicy, composer);
            d2.e_2 setLocals = d2.g_2.e;
            p0.q_2.y(setLocals, columnLocals, composer);
            Integer columnKeyValue = columnKeyHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            p0.q_2.q(composer, columnKeyValue, setKeyHash);
            d2.d_2 applyKeyHash = d2.g_2.h;
            p0.q_2.u(composer, applyKeyHash);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, columnModifier, composer);
            boolean isLarge = this.isLarge;
            LampScreensKt.brandHeader(isLarge, composer, 0);
            BarModel barModel = state.bar;
            BarIntroModel barIntroModel = state.barIntro;
            boolean noChoices = chooser.isEmpty();
            b6.c_2 onSend = this.onSend;
            // AdaptiveChoices runs only when chooser has entries, with 8 passed when isLarge and
            // 14 otherwise; the empty branch still calls X with another key so the shared q(false)
            // follows either branch.
            if (!noChoices) {
                composer.X(1639471099);
                ScheduleScreensKt.AdaptiveChoices(chooser, onSend, u.b_2.v(emptyModifier, 0.0F, isLarge ? (float) 8 : 14, 0.0F, 0.0F, 13), composer, 0);
            } else {
                composer.X(-723388611);
            }
            composer.q(false);
            // The intro shows while state.barIntro is non-null, with content from
            // ComposableLambda(2, state, isLarge) under its own key.
            boolean hasIntro = barIntroModel != null;
            l.o0_2 enterTransition = l.j0_2.a(ScanThemeKt.scanIndicatorStyle(), 2);
            l.p0_2 exitTransition = l.j0_2.b(m.d_2.m(600, 6, null), 2);
            x0.e_2 introContent = x0.j_2.c(-792525011, new ComposableLambda(2, state, isLarge), composer);
            String tapLine = null;
            l.y_2.c(hasIntro, null, enterTransition, exitTransition, null, introContent, composer, 1597446);
            u.b_2.e(u.b_2.l(emptyModifier, isLarge ? (float) 10 : 16), composer);
            // The box starts from 240 when wide, else u.t_2.a(); its second value is 150 without
            // an intro and 110 while barIntro is set, 40 less.
            d1.q_2 boxModifier = u.b_2.m((wide ? u.b_2.l(emptyModifier, 240) : u.t_2.a()).e(fillHeight), barIntroModel == null ? 150 : 110, Float.NaN);
            b2.p0_2 boxPolicy = u.l_2.d(d1.d_2.h, false);
            int boxKeyHash = Long.hashCode(composer.T);
            p0.i1_2 boxLocals = composer.m();
            d1.q_2 boxMaterialized = d1.a_2.c(boxModifier, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            p0.q_2.y(setMeasurePolicy, boxPolicy, composer);
            p0.q_2.y(setLocals, boxLocals, composer);
            b.b_2.v(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            p0.q_2.y(setModifier, boxMaterialized, composer);
            float barPadding = 40;
            // The bar box pads fillWidth by barPadding (40) and passes 176 when isLarge, else 212,
            // before filling height.
            d1.q_2 barBoxModifier = u.b_2.F(u.b_2.t(fillWidth, barPadding, 0.0F, 2), 0.0F, isLarge ? 176 : 212, 1).e(fillHeight);
            b2.p0_2 barBoxPolicy = u.l_2.d(d1.d_2.d, false);
            int barBoxKeyHash = Long.hashCode(composer.T);
            p0.i1_2 barBoxLocals = composer.m();
            d1.q_2 barBoxMaterialized = d1.a_2.c(barBoxModifier, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            p0.q_2.y(setMeasurePolicy, barBoxPolicy, composer);
            p0.q_2.y(setLocals, barBoxLocals, composer);
            b.b_2.v(barBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            p0.q_2.y(setModifier, barBoxMaterialized, composer);
            double level = barModel.level;
            boolean isOn = barModel.isOn;
            double minLevel = barModel.minLevel;
            // tapLine stays null unless the bar's tap is enabled, and renderLevelGlow receives
            // that null as is.
            if (barModel.tap.enabled) {
                tapLine = barModel.tapLine;
            }
            u.a0_2 fillSize = u.b_2.e;
            // Both checks throw if fillSize or onSend is null, before the bar modifier is built.
            Intrinsics.checkNotNullParameter(fillSize, "<this>");
            Intrinsics.checkNotNullParameter(onSend, "send");
            d1.q_2 barModifier = l2.p_2.a(e2.j0_2.r(fillSize, "bar"), true, new DispatchLambda(5, barModel, onSend));
            // The single | makes both g(onSend) and i(state) run every time; a new c1.d_2(13,
            // onSend, state) is stored with h0 only when either reports true or nothing is stored
            // yet (emptyValue), otherwise the remembered one is reused.
            boolean tapInputsChanged = composer.g(onSend) | composer.i(state);
            Object rememberedTap = composer.M();
            p0.e_2 emptyValue = p0.l_2.a;
            if (tapInputsChanged || rememberedTap == emptyValue) {
                rememberedTap = new c1.d_2(13, onSend, state);
                composer.h0(rememberedTap);
            }
            b6.a_2 onTap = (b6.a_2) rememberedTap;
            // ValueForwarder follows the same rule, so it is rebuilt only under the same
            // conditions as the tap handler.
            boolean changeInputsChanged = composer.g(onSend) | composer.i(state);
            Object rememberedChange = composer.M();
            if (changeInputsChanged || rememberedChange == emptyValue) {
                rememberedChange = new ValueForwarder(onSend, state);
                composer.h0(rememberedChange);
            }
            b6.e_2 onChange = (b6.e_2) rememberedChange;
            LampScreensKt.renderLevelGlow(level, isOn, minLevel, actions, barModifier, tapLine, onTap, onChange, false, composer, 0, 256);
            // This q(true) follows the bar box content; the one after the chevron follows the
            // outer box, and the last one the column.
            composer.q(true);
            // The chevron appears only with an intro, placed through columnScope with d1.d_2.i;
            // the other branch calls X so q(false) follows either way.
            if (barIntroModel != null) {
                composer.X(-1366750208);
                LampScreensKt.ChevronIndicator(u.b_2.v(columnScope.e(d1.d_2.i), 0.0F, 0.0F, 6, 0.0F, 11), composer, 0);
            } else {
                composer.X(571600579);
            }
            composer.q(false);
            composer.q(true);
            // The gaps, readout size and status value pick 10/16, 54/68, 8/16 and 40 (barPadding)
            // versus 48 by isLarge.
            u.b_2.e(u.b_2.l(emptyModifier, isLarge ? (float) 10 : 16), composer);
            LampScreensKt.readout(barModel, isLarge ? 54.0F : 68.0F, composer, 0);
            u.b_2.e(u.b_2.l(emptyModifier, isLarge ? (float) 8 : 16), composer);
            LampScreensKt.showLampList(state.hues, state.bedtime, state.bedtimeRunning, onSend, u.b_2.t(emptyModifier, 4, 0.0F, 2), composer, 24576);
            LampScreensKt.ShowStatusItem(state.status, onSend, ui.HostModifier.ofUi(u.b_2.m(emptyModifier, isLarge ? barPadding : 48, Float.NaN)), composer, 0);
            LampScreensKt.renderList(state.foot, onSend, u.b_2.v(emptyModifier, 0.0F, 0.0F, 0.0F, LampScreensKt.barMinWidth(composer), 7), composer, 0);
            composer.q(true);
        } else {
            composer.S();
        }
        return o5.Unit.INSTANCE;
    }
}
