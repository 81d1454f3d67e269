package app.ui;

import app.actions.DispatchLambda;
import actions.GlowUpdate;
import app.actions.LampAction;
import android.content.Context;
import android.provider.Settings;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import helpers.Formatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.lamp.LampContentLambda;
import app.lamp2.AdvancedScreen;
import app.lamp2.BarIntroModel;
import app.lamp2.ButtonModel;
import app.lamp2.ChoiceModel;
import app.lamp2.GlowView;
import app.lamp2.Hue;
import app.lamp2.PowerRow;
import app.lamp2.ToggleModel;
import app.lamp2.WelcomeScreen;
import updates.WelcomeUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import p0.p2_2;

/**
 * These are screen functions and colour helpers for the lamp. When composer.s() returns an object,
 * each screen function ends by storing an update built from its own arguments.
 */
public abstract class LampScreensKt {

    public static final GlowView accentColor = new GlowView(1.0d, 0.8d, 0.58d, 0.85d);

    public static final void showLampList(final ArrayList models, final ButtonModel primary, final boolean z, final Function1 send, d1.q_2 modifier, p0.p_2 composer, final int i) {
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(807029379);
        int i2 = i | (composer.i(models) ? 4 : 2) | (composer.i(primary) ? 32 : 16) | (composer.h(z) ? 256 : 128) | (composer.i(send) ? 2048 : 1024);
        // Each parameter sits in its own three-bit slot of i2: models in 0xe, primary in 0x70, z
        // in 0x380 and send in 0x1c00. The mask 0x2493 reads bit 0, the low bit of each slot and
        // 0x2000. The test is false only when those read 9362: slots at 2, 16, 128 and 1024, bit
        // 0x2000 set and bit 0 clear.
        if (composer.P(i2 & 1, (i2 & 0x2493) != 9362)) {
            s1.a_2 target = (s1.a_2) composer.k(e2.n1_2.l);
            d1.q_2 rowModifier = modifier.e(u.b_2.c);
            d1.h_2 alignmentVerticalCenter = d1.d_2.m;
            u.k1_2 rowMeasurePolicy = u.j1_2.a(u.h_2.a, alignmentVerticalCenter, composer, 48);
            int i3 = Long.hashCode(composer.T);
            p0.i1_2 compositionLocalMap = composer.m();
            d1.q_2 modifierMaterialize = d1.a_2.c(rowModifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 constructor = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, rowMeasurePolicy, composer);
            p0.q_2.y(d2.g_2.e, compositionLocalMap, composer);
            p0.q_2.q(composer, i3, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, modifierMaterialize, composer);
            composer.X(-1694339521);
            int size = models.size();
            int index = 0;
            p0.e_2 empty;
            while (true) {
                empty = p0.l_2.a;
                if (index >= size) {
                    break;
                }
                Object item = models.get(index);
                index++;
                final ChoiceModel choiceModel = (ChoiceModel) item;
                String str = choiceModel.id;
                // The amber test runs first, so an id that passes it stays amber even if it ends
                // in "red". Ids that pass neither test get white.
                long jStatusColor = k6.l_2.o0(str, "amber") ? statusColor(Hue.amber) : str.endsWith("red") ? statusColor(Hue.red) : statusColor(Hue.white);
                boolean z2 = choiceModel.selected;
                String str2 = choiceModel.title;
                d1.q_2 modifierEmpty = u.n0_2.a();
                l2.j_2 role = new l2.j_2(3);
                // The send slot reads 2048 when the send check above set that bit. So a row's
                // click lambda is rebuilt when send, target or that row's model changes, and is
                // reused otherwise.
                boolean zChanged = ((i2 & 0x1c00) == 2048) | composer.i(target) | composer.i(choiceModel);
                Object objRememberedValue = composer.M();
                if (zChanged || objRememberedValue == empty) {
                    objRememberedValue = new ChoiceClickLambda(target, send, choiceModel, 3);
                    composer.h0(objRememberedValue);
                }
                d1.q_2 modifierClickable = o.m_2.i(modifierEmpty, false, null, role, (Function0) objRememberedValue, 11);
                boolean choiceChanged = composer.i(choiceModel);
                Object onValueChange = composer.M();
                if (choiceChanged || onValueChange == empty) {
                    onValueChange = new LampAction(19, choiceModel);
                    composer.h0(onValueChange);
                }
                choiceRow(z2, str2, e2.j0_2.r(l2.p_2.a(modifierClickable, false, (Function1) onValueChange), choiceModel.id), x0.j_2.c(-664937570, new ChoiceIconLambda(jStatusColor), composer), composer, 3072);
            }
            composer.q(false);
            String str3 = primary.title;
            d1.q_2 modifierEmpty2 = u.n0_2.a();
            l2.j_2 role2 = new l2.j_2(0);
            // This uses the same rebuild rule as the rows, keyed on primary instead of a row
            // model.
            boolean zChanged2 = composer.i(target) | ((i2 & 0x1c00) == 2048) | composer.i(primary);
            Object objRememberedValue2 = composer.M();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ButtonClickLambda(target, send, primary, 2);
                composer.h0(objRememberedValue2);
            }
            d1.q_2 modifierClickable2 = o.m_2.i(modifierEmpty2, false, null, role2, (Function0) objRememberedValue2, 11);
            // Only the z slot is consulted here. The toggle lambda is rebuilt when it reads 256,
            // the value set when the check on z reported true.
            boolean toggleChanged = (i2 & 0x380) == 256;
            Object onToggle = composer.M();
            if (toggleChanged || onToggle == empty) {
                onToggle = new ToggleChangeLambda(0, z);
                composer.h0(onToggle);
            }
            // (i2 >> 6) & 0xe moves z's slot into the first slot for choiceRow, whose first
            // argument is also z: 256 becomes 4 and 128 becomes 2. The 0xc00 is added as fixed
            // bits.
            choiceRow(z, str3, e2.j0_2.r(l2.p_2.a(modifierClickable2, false, (Function1) onToggle), primary.id), x0.j_2.c(-1057976448, new ToggleCheckedLambda(z), composer), composer, (i2 >> 6) & 0xe | 0xc00);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            // The stored update carries the same arguments, with the original i rather than i2.
            scopeUpdate.d = new ShowLampListUpdate(models, primary, z, send, modifier, i);
        }
    }

    public static final void showWelcome(WelcomeScreen welcome, Function1 send, p0.p_2 composer, int i) {
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(135691403);
        int i2 = (composer.i(welcome) ? 4 : 2) | i | (composer.i(send) ? 32 : 16);
        // The mask 0x13 covers bit 0 and the low bits of the welcome slot (0xe) and the send slot
        // (0x70). The test is false only when the value is 18: welcome at 2, send at 16 and bit 0
        // clear.
        if (composer.P(i2 & 1, (i2 & 0x13) != 18)) {
            u.a0_2 fillElement = u.b_2.e;
            u.b_2.a(e2.j0_2.r(o.m_2.e(ScanThemeKt.surfaceColor, fillElement), "root.welcome"), null,
                    x0.j_2.c(1970326497, new LampContentLambda(3, welcome, send), composer), composer, 3078);
        } else {
            composer.S();
        }
        p0.n1_2 scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new WelcomeUpdate(welcome, send, i, 7);
        }
    }

    public static final float barMinWidth(p0.p_2 composer) {
        WeakHashMap weakHashMap = u.u1_2.w;
        u.t1_2 insetsHolder = u.o_2.f(composer).e;
        a3.c_2 density = (a3.c_2) composer.k(e2.n1_2.h);
        // Width is 20 minus the inset value measured through density, and never below 6. With an
        // inset of 8 the result is 12. With an inset of 16 it would be 4, so it is raised to 6.
        float width = 20 - density.m0(insetsHolder.d(density));
        a3.f_2 dp = new a3.f_2(width);
        a3.f_2 dp2 = new a3.f_2(6);
        return (dp.compareTo(dp2) < 0 ? dp2 : dp).d;
    }

    public static final float clampUnit(double d) {
        // This clamps into 0..1: 1.3 becomes 1.0 and -0.2 becomes 0.0.
        return (float) d7.d_2.p(d, 0.0d, 1.0d);
    }

    public static final long glowToColor(GlowView glowView) {
        Intrinsics.checkNotNullParameter(glowView, "<this>");
        // Each channel is clamped first, so glow values outside 0..1 still give a valid colour.
        return k1.w_2.e(clampUnit(glowView.red), clampUnit(glowView.green), clampUnit(glowView.blue), 16);
    }

    public static final long statusColor(Hue hue) {
        // Colours follow the ordinal of Hue, not its name. Reordering the Hue constants changes
        // which colour each one gets, and any ordinal past 2 throws.
        int ordinal = hue.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new e4.c_2(0);
                }
                return k1.w_2.e(0.88f, 0.24f, 0.14f, 24);
            }
            return k1.w_2.e(1.0f, 0.56f, 0.2f, 24);
        }
        return k1.w_2.e(1.0f, 0.86f, 0.7f, 24);
    }

    public static final boolean isReduceMotion(p0.p_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        boolean zChanged = composer.g(context);
        Object objRememberedValue = composer.M();
        // The setting is read again only when the context check reports a change or nothing is
        // stored yet. Otherwise the stored Boolean is returned, so a change to the setting under
        // the same context is not seen here.
        if (zChanged || objRememberedValue == p0.l_2.a) {
            boolean z = false;
            try {
                // Only an animator duration scale of exactly 0 counts as reduced motion. A missing
                // setting defaults to 1.0, and any exception leaves the result false.
                if (Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
                    z = true;
                }
            } catch (Exception unused) {
            }
            objRememberedValue = Boolean.valueOf(z);
            composer.h0(objRememberedValue);
        }
        return ((Boolean) objRememberedValue).booleanValue();
    }

    public static final long glowAt(GlowView glowView, double d) {
        Intrinsics.checkNotNullParameter(glowView, "<this>");
        double d2 = glowView.red;
        double d3 = glowView.green;
        double d4 = glowView.blue;
        // At or above 0, each channel goes through Formatter.interpolate with 1, 0.97 and 0.9.
        // Below 0 the channels are scaled by 1 + d: -0.25 keeps 75%, -1 gives black, and anything
        // below -1 is clamped to black.
        if (d >= 0.0d) {
            return k1.w_2.e(clampUnit(Formatter.interpolate(1, d2, d, d2)), clampUnit(Formatter.interpolate(0.97d, d3, d, d3)), clampUnit(Formatter.interpolate(0.9d, d4, d, d4)), 16);
        }
        double d5 = 1 + d;
        return k1.w_2.e(clampUnit(d2 * d5), clampUnit(d3 * d5), clampUnit(d4 * d5), 16);
    }

    // Draws the glow as 32 stacked layers whose alpha follows a Gaussian falloff.
    public static final void drawSoftGlow(m1.d_2 drawScope, float f, float f2, float f3, float f4, long j, float f5) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$softGlow");
        // A zero or negative radius or strength draws nothing.
        if (f4 <= 0.0f || f5 <= 0.0f) {
            return;
        }
        // The glow reaches 1.6 times f4 beyond the shape and is split into 32 equal rings, drawn
        // outermost first. With f4 = 10 each ring is 0.5 wide. The outermost spans 15.5 to 16
        // (1.55 to 1.6 in units of f4) and the innermost spans 0 to 0.5 (0 to 0.05).
        float f6 = f4 * 1.6f;
        for (int i2 = 32; i2 > 0; i2--) {
            float steps = 32;
            float f7 = (i2 * f6) / steps;
            float inner = (f7 - (f6 / steps)) / f4;
            float outer = f7 / f4;
            // Alpha of one ring is f5 times the Gaussian drop between its inner and outer edge,
            // measured in units of f4. The rings stack, so at the centre the drops add up to f5 *
            // (1 - exp(-2.2 * 1.6^2)), about 0.996 * f5.
            float fExp = (((float) Math.exp(inner * -2.2f * inner)) * f5) - (((float) Math.exp(-2.2f * outer * outer)) * f5);
            // Rings whose drop is not positive are skipped rather than drawn with zero alpha.
            if (!(fExp <= 0.0f)) {
                long color = k1.r_2.b(d7.d_2.q(fExp, 0.0f, 1.0f), j);
                float f8 = -f7;
                // Two floats are packed into one long, the first in the high 32 bits and the
                // second in the low 32 bits. Size and corner radius below use the same layout.
                // Here both halves are -f7, so each ring starts f7 above and to the left of the
                // origin.
                long topLeft = (long) Float.floatToRawIntBits(f8) << 32 | Float.floatToRawIntBits(f8) & 0xffffffffL;
                float f9 = 2 * f7;
                long widthBits = Float.floatToRawIntBits(f + f9);
                // Ring size is the shape's f by f2 grown by f7 on every side. The corner radius
                // also grows by f7, so the ring corners stay concentric.
                long size = Float.floatToRawIntBits(f2 + f9) & 0xffffffffL | widthBits << 32;
                float f10 = f3 + f7;
                long cornerBits = Float.floatToRawIntBits(f10);
                m1.d_2.J(drawScope, color, topLeft, size, Float.floatToRawIntBits(f10) & 0xffffffffL | cornerBits << 32, null, 240);
            }
        }
    }

    public static final void showPowerSettings(final AdvancedScreen screen, final Function1 send, p0.p_2 composer, final int i) {
        d1.i_2 alignmentCenter = d1.d_2.d;
        d1.g_2 columnAlignment = d1.d_2.p;
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(-1862961466);
        int i2;
        // Flags for screen are computed only when the caller left its slot (mask 6) empty;
        // otherwise the caller's bits are kept as given. The next line applies the same rule to
        // send (0x30).
        if ((i & 6) == 0) {
            i2 = i | (composer.i(screen) ? 4 : 2);
        } else {
            i2 = i;
        }
        int i3 = (i & 0x30) == 0 ? i2 | (composer.i(send) ? 32 : 16) : i2;
        if (composer.P(i3 & 1, (i3 & 0x13) != 18)) {
            u.s_2 columnMeasurePolicy = u.q_2.a(u.h_2.b, columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            p0.i1_2 compositionLocalMap = composer.m();
            d1.n_2 companion = d1.n_2.a;
            d1.q_2 modifierMaterialize = d1.a_2.c(companion, composer);
            d2.h_2.a.getClass();
            d2.f_2 constructor = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, columnMeasurePolicy, composer);
            p0.q_2.y(d2.g_2.e, compositionLocalMap, composer);
            p0.q_2.q(composer, hashCode, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, modifierMaterialize, composer);
            ScheduleScreensKt.ShowSectionHeader("Power limit", composer, 0);
            composer.X(-1070167833);
            // Each help line is cast to String and drawn in the hint colour with 6 of top padding.
            for (String line : (List<String>) screen.powerHelp) {
                ScheduleScreensKt.bodyText(line, u.b_2.v(companion, 0.0f, 6, 0.0f, 0.0f, 13), 0L, ScanThemeKt.hintColor, composer, 3120, 4);
            }
            composer.q(false);
            // The same 10 is the top padding of the rows column and of the error text.
            float f1 = 10;
            d1.q_2 modifierPadding = u.b_2.v(companion, 0.0f, f1, 0.0f, 0.0f, 13);
            u.s_2 columnMeasurePolicy2 = u.q_2.a(u.h_2.b, columnAlignment, composer, 0);
            int hashCode1 = Long.hashCode(composer.T);
            p0.i1_2 compositionLocalMap2 = composer.m();
            d1.q_2 modifierMaterialize2 = d1.a_2.c(modifierPadding, composer);
            d2.h_2.a.getClass();
            d2.f_2 constructor2 = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(constructor2);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, columnMeasurePolicy2, composer);
            p0.q_2.y(d2.g_2.e, compositionLocalMap2, composer);
            p0.q_2.q(composer, hashCode1, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, modifierMaterialize2, composer);
            composer.X(853080487);
            ArrayList powerRows = screen.powerRows;
            int size = powerRows.size();
            int index = 0;
            while (index < size) {
                Object item = powerRows.get(index);
                index++;
                PowerRow powerRow = (PowerRow) item;
                u.s_2 rowColumnPolicy = u.q_2.a(u.h_2.b, columnAlignment, composer, 0);
                int rowHashCode = Long.hashCode(composer.T);
                p0.i1_2 rowLocalMap = composer.m();
                d1.q_2 rowMaterialize = d1.a_2.c(companion, composer);
                d2.h_2.a.getClass();
                d2.f_2 rowConstructor = d2.g_2.b;
                composer.a0();
                if (composer.S) {
                    composer.l(rowConstructor);
                } else {
                    composer.k0();
                }
                d2.e_2 setMeasurePolicy = d2.g_2.f;
                p0.q_2.y(setMeasurePolicy, rowColumnPolicy, composer);
                d2.e_2 setCompositionLocalMap = d2.g_2.e;
                p0.q_2.y(setCompositionLocalMap, rowLocalMap, composer);
                Integer numValueOf = rowHashCode;
                d2.e_2 setCompositeKeyHash = d2.g_2.g;
                p0.q_2.q(composer, numValueOf, setCompositeKeyHash);
                d2.d_2 applyBlock = d2.g_2.h;
                p0.q_2.u(composer, applyBlock);
                d2.e_2 setModifier = d2.g_2.d;
                p0.q_2.y(setModifier, rowMaterialize, composer);
                ButtonModel toggle = powerRow.toggle;
                // Only the send slot (0x70) is passed to the child. The child's second parameter
                // is also send, so the slot lines up without shifting.
                int sendFlags = i3 & 0x70;
                ScheduleScreensKt.actionButton(toggle, send, null, false, null, composer, sendFlags, 124);
                // Each branch passes its own key to composer.X, and both share the
                // composer.q(false) after the if. Keep that pairing when adding a branch.
                if (powerRow.isOpen) {
                    composer.X(115362919);
                    d1.q_2 modifierPaddingBottom = u.b_2.v(companion, 0.0f, 0.0f, 0.0f, 14, 7);
                    b2.p0_2 boxMeasurePolicy = u.l_2.d(alignmentCenter, false);
                    int boxHashCode = Long.hashCode(composer.T);
                    p0.i1_2 boxLocalMap = composer.m();
                    d1.q_2 boxMaterialize = d1.a_2.c(modifierPaddingBottom, composer);
                    composer.a0();
                    if (composer.S) {
                        // This reuses the constructor read from d2.g_2.b for the row, the same
                        // value every layout node here uses.
                        composer.l(rowConstructor);
                    } else {
                        composer.k0();
                    }
                    p0.q_2.y(setMeasurePolicy, boxMeasurePolicy, composer);
                    p0.q_2.y(setCompositionLocalMap, boxLocalMap, composer);
                    Formatter.setHashKey(boxHashCode, composer, setCompositeKeyHash, composer, applyBlock);
                    p0.q_2.y(setModifier, boxMaterialize, composer);
                    ScheduleScreensKt.choiceList((List) powerRow.choices, send, null, composer, sendFlags, 4);
                    composer.q(true);
                } else {
                    composer.X(-732680352);
                }
                composer.q(false);
                ScheduleScreensKt.divider(null, composer, 0, 1);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            String powerError = screen.powerError;
            // This follows the same pairing as the open-row branch. A null error renders nothing,
            // and a non-null one is shown in the error colour under the rows.
            if (powerError == null) {
                composer.X(1184989975);
            } else {
                composer.X(1184989976);
                ScheduleScreensKt.bodyText(powerError, u.b_2.v(companion, 0.0f, f1, 0.0f, 0.0f, 13), ScanThemeKt.errorColor, ScanThemeKt.hintColor, composer, 3504, 0);
            }
            composer.q(false);
            float f5 = 8;
            ScheduleScreensKt.divider(u.b_2.v(companion, 0.0f, 24, 0.0f, f5, 5), composer, 6, 0);
            d1.q_2 modifierPaddingVertical = u.b_2.t(companion, 0.0f, f5, 1);
            b2.p0_2 clockBoxPolicy = u.l_2.d(alignmentCenter, false);
            int clockHashCode = Long.hashCode(composer.T);
            p0.i1_2 clockLocalMap = composer.m();
            d1.q_2 clockMaterialize = d1.a_2.c(modifierPaddingVertical, composer);
            d2.h_2.a.getClass();
            d2.f_2 clockConstructor = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(clockConstructor);
            } else {
                composer.k0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            p0.q_2.y(setMeasurePolicy, clockBoxPolicy, composer);
            d2.e_2 setCompositionLocalMap = d2.g_2.e;
            p0.q_2.y(setCompositionLocalMap, clockLocalMap, composer);
            Integer numValueOf2 = clockHashCode;
            d2.e_2 setCompositeKeyHash = d2.g_2.g;
            p0.q_2.q(composer, numValueOf2, setCompositeKeyHash);
            d2.d_2 applyBlock = d2.g_2.h;
            p0.q_2.u(composer, applyBlock);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, clockMaterialize, composer);
            ToggleModel toggleModel = screen.lampClock;
            int sendFlags = i3 & 0x70;
            ScheduleScreensKt.toggleRow(toggleModel, send,
                    "When the lamp loses power, it forgets the time. Sunrise and schedules need the time. With this on, the lamp blinks once a minute after a power cut, until you open the app nearby.",
                    composer, sendFlags, 0);
            composer.q(true);
            ScheduleScreensKt.divider(u.b_2.t(companion, 0.0f, 12, 1), composer, 6, 0);
            u.s_2 reportColumnPolicy = u.q_2.a(u.h_2.g(6), columnAlignment, composer, 6);
            int reportHashCode = Long.hashCode(composer.T);
            p0.i1_2 reportLocalMap = composer.m();
            d1.q_2 reportMaterialize = d1.a_2.c(companion, composer);
            composer.a0();
            if (composer.S) {
                composer.l(clockConstructor);
            } else {
                composer.k0();
            }
            p0.q_2.y(setMeasurePolicy, reportColumnPolicy, composer);
            p0.q_2.y(setCompositionLocalMap, reportLocalMap, composer);
            Formatter.setHashKey(reportHashCode, composer, setCompositeKeyHash, composer, applyBlock);
            p0.q_2.y(setModifier, reportMaterialize, composer);
            ButtonModel buttonModel = screen.problemReport;
            // Fixed bits 0x6000 are added next to the send slot for this call.
            ScheduleScreensKt.actionButton(buttonModel, send, null, true, null, composer, sendFlags | 0x6000, 108);
            ScheduleScreensKt.bodyText("Opens an email to Brightfold with the app's crash reports from this phone. You see the email before it is sent.", null, 0L, ScanThemeKt.hintColor, composer, 3078, 6);
            String problemReportNote = screen.problemReportNote;
            // A null note renders nothing. A non-null one is shown in the error colour with the
            // test tag "noMail".
            if (problemReportNote == null) {
                composer.X(1742247306);
            } else {
                composer.X(1742247307);
                ScheduleScreensKt.bodyText(problemReportNote, e2.j0_2.r(u.b_2.v(companion, 0.0f, 4, 0.0f, 0.0f, 13), "noMail"), ScanThemeKt.errorColor, 0L, composer, 432, 8);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ShowPowerUpdate(screen, send, i, 12);
        }
    }

    public static final void drawAmbientGlow(final GlowView glow, p0.p_2 composer, final int i) {
        Intrinsics.checkNotNullParameter(glow, "glow");
        composer.Y(-713476347);
        int i2 = (composer.i(glow) ? 4 : 2) | i;
        // There is only one parameter slot here. The test is false only when the glow slot reads 2
        // and bit 0 is clear.
        if (composer.P(i2 & 1, (i2 & 3) != 2)) {
            float f = (float) glow.intensity;
            m.q_2 easing = ScanThemeKt.progressColors;
            // Intensity and colour animate with the same 900 duration and easing, so they stay in
            // step.
            p2_2 stateA = m.e_2.a(f, m.d_2.m(900, 2, easing), "ambient", composer);
            p2_2 stateA2 = l.v0_2.a(glowToColor(glow), m.d_2.m(900, 2, easing), "ambientColor", composer);
            u.a0_2 fillElement = u.b_2.e;
            // The draw lambda receives both animated states and is rebuilt when either state
            // object changes.
            boolean zChanged = composer.g(stateA2) | composer.g(stateA);
            Object objRememberedValue = composer.M();
            if (zChanged || objRememberedValue == p0.l_2.a) {
                objRememberedValue = new DispatchLambda(4, stateA2, stateA);
                composer.h0(objRememberedValue);
            }
            o.m_2.a(fillElement, (Function1) objRememberedValue, composer, 6);
        } else {
            composer.S();
        }
        p0.n1_2 scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new GlowUpdate(i, 13, glow);
        }
    }

    public static final void showBarIntro(final BarIntroModel model, final d1.q_2 modifier, p0.p_2 composer, final int i) {
        Intrinsics.checkNotNullParameter(model, "model");
        composer.Y(-1470894634);
        int i2 = i | (composer.i(model) ? 4 : 2) | (composer.g(modifier) ? 32 : 16);
        // This is the same test as in showWelcome, with model and modifier in the first two slots.
        if (composer.P(i2 & 1, (i2 & 0x13) != 18)) {
            d1.q_2 modifierTestTag = e2.j0_2.r(u.b_2.t(u.b_2.F(modifier, 0.0f, 340, 1), 12, 0.0f, 2), "barIntro");
            d1.g_2 columnAlignment = d1.d_2.q;
            u.s_2 columnMeasurePolicy = u.q_2.a(u.h_2.g(5), columnAlignment, composer, 54);
            int i3 = Long.hashCode(composer.T);
            p0.i1_2 compositionLocalMap = composer.m();
            d1.q_2 modifierMaterialize = d1.a_2.c(modifierTestTag, composer);
            d2.h_2.a.getClass();
            d2.f_2 constructor = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, columnMeasurePolicy, composer);
            p0.q_2.y(d2.g_2.e, compositionLocalMap, composer);
            p0.q_2.q(composer, i3, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, modifierMaterialize, composer);
            float spacing = ScanThemeKt.spacing;
            o2.p0_2 titleStyle = ScanThemeKt.textStyle(e6.a_2.C(19));
            m0.h_2.a("This bar controls your lamp", null, 0L, 0L, null, 0L, new z2.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130046);
            m0.h_2.a("Drag the bar to make the lamp brighter or dimmer.", null, k1.r_2.b(0.7f, ScanThemeKt.accentColor), ScanThemeKt.hintColor, null, 0L, new z2.k_2(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261098);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new WelcomeUpdate(model, modifier, i, 10);
        }
    }

}
