/*
 * Draws the lamp app's pages from model objects and sends every user action to the send callback
 * each function is given. renderPage picks a section function from the runtime type of the page
 * body, and pageContent wraps that section with the head from LabeledItem, a width-limited
 * scrolling area, an optional bottom button panel and a bar sized by the window insets. Each
 * composable function follows the same order: open a keyed group, fold parameter checks into a
 * dirty bit set, then either emit its layout nodes or take the skip branch, and finally close the
 * group. Bits are handed to child calls so that each child compares only the arguments its caller
 * did not already settle. The colour helpers glowToColor, glowAt, statusColor and drawSoftGlow
 * turn GlowView channels into colour values and draw the layered glow used by the level views.
 */
package app.ui;

import app.lamp2.ButtonModel;
import app.lamp2.ConfirmBoxModel;
import app.lamp2.GlowView;
import app.lamp2.LampRowModel;
import app.lamp2.SampleSection;
import app.lamp2.ScheduleEditorModel;
import app.lamp2.ScheduleRowModel;
import app.lamp2.SchedulesScreenModel;
import app.lamp2.SettingsScreen;
import app.lamp2.SliderModel;
import app.lamp2.TimeWheelModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import accessibility.Semantics;
import animation.ColorAnimation;
import app.actions.LampAction;
import app.actions.ShowStatusItemUpdate;
import app.lamp2.ShareScreen;
import app.lamp2.StatusLine;
import app.lamp2.SunriseOptions;
import app.lamp2.SunrisePicture;
import app.lamp2.SunriseScreen;
import app.lamp2.ToggleModel;
import app.sync.LampHelper;
import app.sync.ListUtils;
import composeui.Alignments;
import composeui.ComposedModifier;
import composeui.EmptyModifier;
import composeui.HorizontalAlignment;
import composeui.Modifier;
import composeui.VerticalAlignment;
import draw.Clip;
import fonts.FontWeights;
import foundation.Drawing;
import functions.Callback;
import graphics.Color;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.FillModifier;
import layout.HorizontalArrangement;
import layout.Layouts;
import layout.RowMeasurePolicy;
import layout.Rows;
import layout.SpacedArrangement;
import layout.Weights;
import material.Texts;
import measure.MeasurePolicy;
import positioning.AlignmentLambda;
import restart.ShowSunriseCurveUpdate;
import runtime.ComposeEffects;
import runtime.Composer;
import runtime.Composers;
import runtime.CompositionContext;
import runtime.EmptyValue;
import runtime.ScopeUpdate;
import runtime.State;
import semantics.TestTags;
import shapes.Shapes;
import slots.ContentSlot;
import text.TextAlignValue;
import tuples.CurvePoint;
import uinode.ComposeNode;
import uinode.ComposeNodeConstructor;
import uinode.NodeCompat;
import uinode.NodeHashSetter;
import uinode.NodeSetter;
import app.actions.DispatchLambda;
import actions.GlowUpdate;
import android.content.Context;
import android.provider.Settings;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import helpers.Formatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lamp.LampContentLambda;
import app.lamp2.AdvancedScreen;
import app.lamp2.BarIntroModel;
import app.lamp2.ChoiceModel;
import app.lamp2.Hue;
import app.lamp2.PowerRow;
import app.lamp2.WelcomeScreen;
import updates.WelcomeUpdate;
import java.util.WeakHashMap;
import p0.p2_2;
import app.lamp2.BedtimeRunning;
import app.lamp2.BedtimeScreen;
import app.lamp2.BlinkHelpScreen;
import app.lamp2.ClockScreen;
import app.lamp2.ColorOfWhiteScreen;
import java.util.Iterator;
import p0.q2_2;
import app.actions.BarPositionCallback;
import app.actions.n2_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.lamp2.BedtimePage;
import app.lamp2.ColorOfWhite;
import app.lamp2.Credits;
import app.lamp2.Share;
import app.lamp2.LinkResultScreen;
import app.lamp2.LinkResult;
import app.lamp2.Lamp;
import app.lamp2.LampScreen;
import app.lamp2.MissingScreenModel;
import app.lamp2.MissingScreen;
import app.lamp2.PageScreen;
import app.lamp2.Marker;
import app.lamp2.AdvancedSettings;
import app.lamp2.MainScreen;
import app.lamp2.AddLampPage;
import app.lamp2.SchedulesScreen;
import app.lamp2.Sunrise;
import app.lamp2.SettingsPage;
import app.lamp2.BlinkHelp;
import android.graphics.Bitmap;
import app.lamp2.BarModel;

/**
 * These are screen functions and colour helpers for the lamp. When composer.s() returns an object,
 * each screen function ends by storing an update built from its own arguments.
 */
// Compose render helpers for rows, the level glow, headings, lists, backgrounds, the main screen and pages.
public abstract class LampScreensKt {
    /**
     * Components are red, green, blue and level, in the order renderCard passes them to the
     * GlowView constructor.
     */
    public static final GlowView accentColor = new GlowView(1.0, 0.8, 0.58, 0.85);

    /**
     * Lays out the editor for one schedule in a single column with a gap of 12. In order it shows
     * the time wheel, the days, what the lamp does, an optional brightness slider, the speed,
     * optional minutes, an optional note line, optional target lamps, an optional missing-lamp
     * line and the remove button. SettingRow calls this for a row whose editor is set. Every child
     * receives only send's bits of dirty.
     */
    public static final void LampDetails(ScheduleEditorModel model, b6.c_2 send, p0.p_2 composer, int changed) {
        // columns goes to the lights grid and the speed grid, so both show two choices per row.
        // The minutes grid passes null in this position instead.
        Integer columns = 2;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(1116506903);
        // Bits of "dirty" record which parameters changed since the last composition.
        int dirty;
        // Slot 0 of changed (mask 6) belongs to model. When the caller left this slot at 0, the
        // model is checked here: the slot becomes 4 if the model changed and 2 if it did not. A
        // non-zero slot from the caller is kept as given. Slot 1 (mask 0x30) works the same way
        // for send, with 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (composer.i(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        // (dirty & 0x13) equals 18 only when model reads 2, send reads 16 and bit 0 is clear. Any
        // other mix takes the body instead of the skip branch at the bottom. For example, model 4
        // with send 16 gives 20.
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            // The outer column spaces its children 12 apart and aligns them to the start edge.
            u.s_2 columnMeasure = u.q_2.a(u.h_2.g(12), d1.d_2.p, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.n_2 modifierCompanion = d1.n_2.a;
            d1.q_2 materialized = d1.a_2.c(modifierCompanion, composer);
            d2.f_2 constructor = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, columnMeasure, composer);
            p0.q_2.y(d2.g_2.e, locals, composer);
            p0.q_2.q(composer, hashCode, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            TimeWheelModel wheel = model.wheel;
            // sendBits keeps only send's slot (mask 0x70). Each child therefore gets a known send
            // state, while its own model slot stays 0 and is compared inside the child.
            int sendBits = dirty & 0x70;
            ScheduleScreensKt.TimeWheel(wheel, send, composer, sendBits);
            ScheduleScreensKt.Caption("Days", null, 0L, null, composer, 0, 14);
            ScheduleScreensKt.SegmentedChoices(model.days, send, composer, sendBits);
            // labelTop is the top padding of 4 given to every caption after "Days".
            float labelTop = 4;
            ScheduleScreensKt.Caption("What the lamp does", u.b_2.v(modifierCompanion, 0.0F, labelTop, 0.0F, 0.0F, 13), 0L, null, composer, 48, 12);
            ArrayList lights = model.lights;
            // gridBits adds 0x180, which sets both bits of the third slot, for the constant
            // columns argument. In this file the trailing default mask has one bit per argument
            // index. The 8 passed with it sets only bit 3, so only the fourth argument, the null,
            // is treated as defaulted.
            int gridBits = sendBits | 0x180;
            ScheduleScreensKt.ChoiceGrid(lights, send, columns, null, composer, gridBits, 8);
            String brightnessTitle = model.brightnessTitle;
            SliderModel brightness = model.brightness;
            // Brightness is drawn only when both its title and its slider are present. If either
            // is null, this whole part is left out.
            if (brightnessTitle != null && brightness != null) {
                composer.X(-551096975);
                ScheduleScreensKt.Caption(brightnessTitle, u.b_2.v(modifierCompanion, 0.0F, labelTop, 0.0F, 0.0F, 13), 0L, null, composer, 48, 12);
                ScheduleScreensKt.SliderSetting(brightness, send, 0L, composer, sendBits);
            } else {
                composer.X(-560737355);
            }
            // This one close call ends whichever keyed branch ran above. Each branch must
            // therefore open exactly one group and must not return early.
            composer.q(false);
            ScheduleScreensKt.Caption("How fast", u.b_2.v(modifierCompanion, 0.0F, labelTop, 0.0F, 0.0F, 13), 0L, null, composer, 48, 12);
            ScheduleScreensKt.ChoiceGrid(model.howFast, send, columns, null, composer, gridBits, 8);
            String minutesTitle = model.minutesTitle;
            // The minutes part needs only its title. Its grid passes null for columns, and the
            // mask 12 (bits 2 and 3) marks both the third and the fourth argument as defaulted.
            if (minutesTitle == null) {
                composer.X(-550847302);
                composer.q(false);
            } else {
                composer.X(-550847301);
                ScheduleScreensKt.Caption(minutesTitle, u.b_2.v(modifierCompanion, 0.0F, labelTop, 0.0F, 0.0F, 13), 0L, null, composer, 48, 12);
                ScheduleScreensKt.ChoiceGrid((List) model.minutes, send, null, null, composer, sendBits, 12);
                composer.q(false);
            }
            // An optional line drawn in the accent colour under the minutes part.
            String line = model.line;
            if (line == null) {
                composer.X(-550707461);
            } else {
                composer.X(-550707460);
                ScheduleScreensKt.BodyText(line, null, ScanThemeKt.accentColor, ScanThemeKt.hintColor, composer, 3456, 2);
            }
            composer.q(false);
            // Target lamps appear only when their title exists. targets is then cast to ArrayList
            // for AdaptiveChoices.
            String whichLampTitle = model.whichLampTitle;
            if (whichLampTitle == null) {
                composer.X(-550618212);
            } else {
                composer.X(-550618211);
                ScheduleScreensKt.Caption(whichLampTitle, u.b_2.v(modifierCompanion, 0.0F, labelTop, 0.0F, 0.0F, 13), 0L, null, composer, 48, 12);
                ScheduleScreensKt.AdaptiveChoices((ArrayList) model.targets, send, modifierCompanion, composer, sendBits);
            }
            composer.q(false);
            // When needsLamp is set, it is drawn in the error colour under the targets.
            String needsLamp = model.needsLamp;
            if (needsLamp == null) {
                composer.X(-550475271);
            } else {
                composer.X(-550475270);
                ScheduleScreensKt.BodyText(needsLamp, null, ScanThemeKt.errorColor, ScanThemeKt.hintColor, composer, 3456, 2);
            }
            composer.q(false);
            // Remove sits 8 below the last part. gridBits fills the slot of its third argument,
            // the padded modifier.
            ScheduleScreensKt.SettingItem(model.remove, send, u.b_2.v(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13), false, null, composer, gridBits, 120);
            composer.q(true);
        } else {
            composer.S();
        }
        // The restart object keeps the caller's original changed value rather than dirty, so a
        // rerun repeats every check. The trailing 6 is a selector that is passed through
        // unchanged.
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(model, send, changed, 6);
        }
    }

    /**
     * Draws one schedule row. It has a full-width clickable strip with the time, the summary and a
     * chevron showing isOpen. When row.editor is set, a box holding LampDetails for that editor
     * follows the strip. SettingsSection calls this once per row.
     */
    public static final void SettingRow(ScheduleRowModel row, b6.c_2 send, p0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(row, "row");
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(-1055152713);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(row) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            // spacing (12) serves three purposes: it is the outer column's gap, one of the values
            // passed to u.b_2.t for the strip, and the gap between the text column and the
            // chevron.
            float spacing = 12;
            u.f_2 spacedBy = u.h_2.g(spacing);
            d1.g_2 start = d1.d_2.p;
            u.s_2 columnMeasure = u.q_2.a(spacedBy, start, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.n_2 modifierCompanion = d1.n_2.a;
            d1.q_2 materialized = d1.a_2.c(modifierCompanion, composer);
            d2.f_2 constructor = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            p0.q_2.y(setMeasurePolicy, columnMeasure, composer);
            d2.e_2 setLocals = d2.g_2.e;
            p0.q_2.y(setLocals, locals, composer);
            Integer hashKey = hashCode;
            d2.e_2 setHash = d2.g_2.g;
            p0.q_2.q(composer, hashKey, setHash);
            d2.d_2 setBlock = d2.g_2.h;
            p0.q_2.u(composer, setBlock);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, materialized, composer);
            u.a0_2 fillWidth = u.b_2.c;
            l2.j_2 role = new l2.j_2(0);
            // sendBits equals 32 when the caller marked send as changed. That value is part of the
            // rebuild test for the click handler below.
            int sendBits = dirty & 0x70;
            // The click handler is created again only when send's slot reads changed, when row
            // differs, or when nothing is stored yet. Otherwise the instance kept from an earlier
            // pass is reused, so the clickable modifier keeps the same handler object.
            boolean clickChanged = sendBits == 32 | composer.i(row);
            Object onClick = composer.M();
            p0.e_2 empty = p0.l_2.a;
            if (clickChanged || onClick == empty) {
                onClick = new c1.d_2(12, send, row);
                composer.h0(onClick);
            }
            d1.q_2 clickable = u.b_2.t(o.m_2.i(fillWidth, false, null, role, (b6.a_2) onClick, 11), 0.0F, spacing, 1);
            boolean rowChanged = composer.i(row);
            Object semantics = composer.M();
            if (rowChanged || semantics == empty) {
                // The semantics block depends only on row. It is rebuilt when row changes and not
                // when send does.
                semantics = new a0.a_2(16, row);
                composer.h0(semantics);
            }
            // The strip is tagged with row.toggle.id. Each row's tag therefore follows its
            // toggle's id, and two rows with the same id would get the same tag.
            d1.q_2 tagged = e2.j0_2.r(l2.p_2.a(clickable, false, (b6.c_2) semantics), row.toggle.id);
            d1.h_2 centerVertically = d1.d_2.n;
            // Row children are centered vertically and spaced 12 apart.
            u.k1_2 rowMeasure = u.j1_2.a(u.h_2.g(spacing), centerVertically, composer, 54);
            int rowHashCode = Long.hashCode(composer.T);
            p0.i1_2 rowLocals = composer.m();
            d1.q_2 rowModifier = d1.a_2.c(tagged, composer);
            composer.a0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.q_2.y(setMeasurePolicy, rowMeasure, composer);
            p0.q_2.y(setLocals, rowLocals, composer);
            b.b_2.v(rowHashCode, composer, setHash, composer, setBlock);
            p0.q_2.y(setModifier, rowModifier, composer);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set to true gives the text column all the width left after
            // the chevron. This keeps the chevron at the row's end.
            u.a1_2 weight = new u.a1_2(1.0F, true);
            // Inside the text column, the time and the summary are stacked 4 apart.
            u.s_2 textColumnMeasure = u.q_2.a(u.h_2.g(4), start, composer, 6);
            int textHashCode = Long.hashCode(composer.T);
            p0.i1_2 textLocals = composer.m();
            d1.q_2 textModifier = d1.a_2.c(weight, composer);
            composer.a0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.q_2.y(setMeasurePolicy, textColumnMeasure, composer);
            p0.q_2.y(setLocals, textLocals, composer);
            b.b_2.v(textHashCode, composer, setHash, composer, setBlock);
            p0.q_2.y(setModifier, textModifier, composer);
            String timeText = row.timeText;
            float borderWidth = ScanThemeKt.borderWidth;
            m0.h_2.a(timeText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ScanThemeKt.textStyle(e6.a_2.C(24)), composer, 0, 0, 131070);
            // The summary uses the error colour when row.needsLamp is true and the warning colour
            // otherwise.
            m0.h_2.a(row.summary, null, row.needsLamp ? ScanThemeKt.errorColor : ScanThemeKt.warningColor, ScanThemeKt.hintColor, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                    262122);
            composer.q(true);
            ScheduleScreensKt.Chevron(row.isOpen, composer, 0);
            composer.q(true);
            ScheduleEditorModel editor = row.editor;
            // A null editor means the row is closed, and nothing is drawn under it. An open row
            // wraps LampDetails in a box with 16 of bottom padding.
            if (editor == null) {
                composer.X(-524708410);
                composer.q(false);
            } else {
                composer.X(-524708409);
                d1.q_2 editorPadding = u.b_2.v(modifierCompanion, 0.0F, 0.0F, 0.0F, 16, 7);
                b2.p0_2 boxMeasure = u.l_2.d(d1.d_2.d, false);
                int boxHashCode = Long.hashCode(composer.T);
                p0.i1_2 boxLocals = composer.m();
                d1.q_2 boxModifier = d1.a_2.c(editorPadding, composer);
                composer.a0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                p0.q_2.y(setMeasurePolicy, boxMeasure, composer);
                p0.q_2.y(setLocals, boxLocals, composer);
                b.b_2.v(boxHashCode, composer, setHash, composer, setBlock);
                p0.q_2.y(setModifier, boxModifier, composer);
                // LampDetails receives only send's bits, so it compares the editor itself.
                LampDetails(editor, send, composer, sendBits);
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            // Selector 9 is stored together with row, send and the original changed value.
            scope.d = new ThunkInvoker(row, send, changed, 9);
        }
    }

    /**
     * Draws the schedules page in a column with a gap of 12 and 4 of top padding. It shows an
     * optional changed-elsewhere line, a fixed intro sentence, the schedule rows between dividers,
     * an optional add button, an optional line for a full list, and the footer.
     */
    public static final void SettingsSection(SchedulesScreenModel schedules, b6.c_2 send, p0.p_2 composer, int changed) {
        // Only send is null-checked. schedules must be non-null as well, because its fields are
        // read without a check.
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(-2026030098);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(schedules) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            d1.n_2 modifierCompanion = d1.n_2.a;
            d1.q_2 topPadding = u.b_2.v(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13);
            u.f_2 spacedBy = u.h_2.g(12);
            d1.g_2 start = d1.d_2.p;
            u.s_2 columnMeasure = u.q_2.a(spacedBy, start, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 materialized = d1.a_2.c(topPadding, composer);
            d2.f_2 constructor = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            p0.q_2.y(setMeasurePolicy, columnMeasure, composer);
            d2.e_2 setLocals = d2.g_2.e;
            p0.q_2.y(setLocals, locals, composer);
            Integer hashKey = hashCode;
            d2.e_2 setHash = d2.g_2.g;
            p0.q_2.q(composer, hashKey, setHash);
            d2.d_2 setBlock = d2.g_2.h;
            p0.q_2.u(composer, setBlock);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, materialized, composer);
            String changedLine = schedules.changedLine;
            if (changedLine == null) {
                composer.X(-272546429);
                composer.q(false);
            } else {
                composer.X(-272546428);
                // changedLine is drawn in the error colour and tagged "page.changedElsewhere". The
                // lamp page uses the same tag for its renamed line.
                ScheduleScreensKt.BodyText(changedLine, e2.j0_2.r(modifierCompanion, "page.changedElsewhere"), ScanThemeKt.errorColor, ScanThemeKt.hintColor, composer, 3504, 0);
                composer.q(false);
            }
            ScheduleScreensKt.BodyText("Change the lamp automatically at a set time.", null, 0L, 0L, composer, 0, 14);
            float smallGap = 6;
            d1.q_2 listPadding = u.b_2.v(modifierCompanion, 0.0F, smallGap, 0.0F, 0.0F, 13);
            // The inner list column has no gap of its own, so only the dividers separate the rows.
            // The column sits 6 below the intro.
            u.s_2 listMeasure = u.q_2.a(u.h_2.b, start, composer, 0);
            int listHashCode = Long.hashCode(composer.T);
            p0.i1_2 listLocals = composer.m();
            d1.q_2 listModifier = d1.a_2.c(listPadding, composer);
            composer.a0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.q_2.y(setMeasurePolicy, listMeasure, composer);
            p0.q_2.y(setLocals, listLocals, composer);
            b.b_2.v(listHashCode, composer, setHash, composer, setBlock);
            p0.q_2.y(setModifier, listModifier, composer);
            // One divider comes before the rows and one after each row. Three rows therefore give
            // four dividers, and an empty list still shows one.
            ScheduleScreensKt.Divider(null, composer, 0, 1);
            composer.X(-1566074912);
            ArrayList rows = schedules.rows;
            int size = rows.size();
            int index = 0;
            // This indexed loop runs over the rows. Each SettingRow call passes only send's bits,
            // so every row compares its own model.
            while (index < size) {
                Object item = rows.get(index);
                index++;
                SettingRow((ScheduleRowModel) item, send, composer, dirty & 0x70);
                ScheduleScreensKt.Divider(null, composer, 0, 1);
            }
            composer.q(false);
            composer.q(true);
            // A null add button is hidden. When present, it sits 6 below the list, and 0x180 fills
            // its modifier slot.
            ButtonModel add = schedules.add;
            if (add == null) {
                composer.X(-272247155);
                composer.q(false);
            } else {
                composer.X(-272247154);
                ScheduleScreensKt.SettingItem(add, send, u.b_2.v(modifierCompanion, 0.0F, smallGap, 0.0F, 0.0F, 13), false, null, composer, dirty & 0x70 | 0x180, 120);
                composer.q(false);
            }
            // fullLine, when set, is drawn in the hint colour.
            String fullLine = schedules.fullLine;
            if (fullLine == null) {
                composer.X(-272163486);
                composer.q(false);
            } else {
                composer.X(-272163485);
                ScheduleScreensKt.BodyText(fullLine, null, 0L, ScanThemeKt.hintColor, composer, 3072, 6);
                composer.q(false);
            }
            // The footer is always drawn, 14 below whatever comes before it.
            ScheduleScreensKt.BodyText(schedules.footer, u.b_2.v(modifierCompanion, 0.0F, 14, 0.0F, 0.0F, 13), 0L, ScanThemeKt.hintColor, composer, 3120, 4);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(schedules, send, changed, 7);
        }
    }

    /**
     * Draws the settings page as one column. It holds an optional sample-lamp section, the user's
     * lamps, an optional shared-lamps section, optional error and other-phones lines, an optional
     * row of buttons for adding and blinking lamps, and an optional note. After these come three
     * menu items between dividers, the footer and the links list.
     */
    public static final void TrialSection(SettingsScreen settings, b6.c_2 send, p0.p_2 composer, int changed) {
        // settings is read here before anything else, so it must be non-null. Only send is
        // checked.
        String otherLampsTitle = settings.sharedHeading;
        ArrayList lamps = settings.lamps;
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(-15959770);
        int changedSettings;
        if ((changed & 6) == 0) {
            changedSettings = changed | (composer.i(settings) ? 4 : 2);
        } else {
            changedSettings = changed;
        }
        // The slot rules match the other pages: settings gives 4 or 2 and send gives 32 or 16, and
        // each is checked only when the caller left its slot at 0.
        int dirty = (changed & 0x30) == 0 ? changedSettings | (composer.i(send) ? 32 : 16) : changedSettings;
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            u.c_2 top = u.h_2.b;
            d1.g_2 start = d1.d_2.p;
            u.s_2 columnMeasure = u.q_2.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.n_2 modifierCompanion = d1.n_2.a;
            d1.q_2 materialized = d1.a_2.c(modifierCompanion, composer);
            d2.f_2 constructor = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            p0.q_2.y(setMeasurePolicy, columnMeasure, composer);
            d2.e_2 setLocals = d2.g_2.e;
            p0.q_2.y(setLocals, locals, composer);
            Integer hashKey = hashCode;
            d2.e_2 setHash = d2.g_2.g;
            p0.q_2.q(composer, hashKey, setHash);
            d2.d_2 setBlock = d2.g_2.h;
            p0.q_2.u(composer, setBlock);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, materialized, composer);
            // The sample section appears only when settings.sample is set. It contains a heading,
            // an explanation, and a column with a gap of 10 holding the add-real button followed
            // by either a confirm box or the remove-samples button.
            SampleSection sampleSection = settings.sample;
            if (sampleSection == null) {
                composer.X(-1908950212);
                composer.q(false);
            } else {
                composer.X(-1908950211);
                ScheduleScreensKt.SectionHeader("Trying without a lamp", composer, 0);
                ScheduleScreensKt.BodyText("Sample lamps: try anything. Nothing is sent to a real lamp.", u.b_2.t(modifierCompanion, 0.0F, 8, 1), 0L, 0L,
                        composer, 48, 12);
                u.s_2 sampleMeasure = u.q_2.a(u.h_2.g(10), start, composer, 6);
                int sampleHashCode = Long.hashCode(composer.T);
                p0.i1_2 sampleLocals = composer.m();
                d1.q_2 sampleModifier = d1.a_2.c(modifierCompanion, composer);
                composer.a0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                p0.q_2.y(setMeasurePolicy, sampleMeasure, composer);
                p0.q_2.y(setLocals, sampleLocals, composer);
                b.b_2.v(sampleHashCode, composer, setHash, composer, setBlock);
                p0.q_2.y(setModifier, sampleModifier, composer);
                ButtonModel addReal = sampleSection.addReal;
                int sendBits = dirty & 0x70;
                ScheduleScreensKt.SettingItem(addReal, send, null, false, null, composer, sendBits, 124);
                ConfirmBoxModel confirm = sampleSection.confirm;
                // While confirm is set, the confirm box replaces the remove-samples button, so
                // only one of the two is drawn.
                if (confirm != null) {
                    composer.X(-1069073737);
                    ScheduleScreensKt.ConfirmBox(confirm, send, null, composer, sendBits, 4);
                    composer.q(false);
                } else {
                    composer.X(-1069072921);
                    ScheduleScreensKt.SettingItem(sampleSection.removeSamples, send, null, false, null, composer, sendBits, 124);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
            }
            // The lamps heading is left out only when the own-lamp list is empty and a shared
            // heading exists. For example, no own lamps and a shared heading shows just the shared
            // heading. No own lamps and no shared heading still shows the lamps heading.
            if (lamps.isEmpty() && otherLampsTitle != null) {
                composer.X(-1915963310);
                composer.q(false);
            } else {
                composer.X(76986095);
                ScheduleScreensKt.SectionHeader(settings.lampsHeading, composer, 0);
                composer.q(false);
            }
            composer.X(76987387);
            // Each own lamp is drawn by renderRow and receives only send's bits.
            int size = lamps.size();
            int index = 0;
            while (index < size) {
                Object item = lamps.get(index);
                index++;
                renderRow((LampRowModel) item, send, composer, dirty & 0x70);
            }
            composer.q(false);
            // Shared lamps and their heading appear only when the shared heading is non-null. The
            // shared list is not read otherwise.
            if (otherLampsTitle == null) {
                composer.X(-1908283991);
            } else {
                composer.X(-1908283990);
                ScheduleScreensKt.SectionHeader(otherLampsTitle, composer, 0);
                composer.X(76991324);
                ArrayList otherLamps = settings.shared;
                int otherSize = otherLamps.size();
                int otherIndex = 0;
                while (otherIndex < otherSize) {
                    Object item = otherLamps.get(otherIndex);
                    otherIndex++;
                    renderRow((LampRowModel) item, send, composer, dirty & 0x70);
                }
                composer.q(false);
            }
            composer.q(false);
            // radioLine is drawn in the error colour, 10 below the lists.
            String errorLine = settings.radioLine;
            if (errorLine == null) {
                composer.X(-1908155465);
                composer.q(false);
            } else {
                composer.X(-1908155464);
                ScheduleScreensKt.BodyText(errorLine, u.b_2.v(modifierCompanion, 0.0F, 10, 0.0F, 0.0F, 13), ScanThemeKt.errorColor, ScanThemeKt.hintColor, composer, 3504, 0);
                composer.q(false);
            }
            // otherPhonesLine is tagged "settings.otherPhones" and drawn in the hint colour, 10
            // below.
            String otherPhonesLine = settings.otherPhonesLine;
            if (otherPhonesLine == null) {
                composer.X(-1908034069);
            } else {
                composer.X(-1908034068);
                ScheduleScreensKt.BodyText(otherPhonesLine, e2.j0_2.r(u.b_2.v(modifierCompanion, 0.0F, 10, 0.0F, 0.0F, 13), "settings.otherPhones"), 0L, ScanThemeKt.hintColor, composer, 3120,
                        4);
            }
            composer.q(false);
            // The add-lamp and blink-all models go into one list for AdaptiveChoices. That row is
            // drawn 18 below, and only when the list built from them is not empty.
            ArrayList extraButtons = p5.k_2.s1(new ButtonModel[]{settings.addLamp, settings.blinkAll});
            if (!extraButtons.isEmpty()) {
                composer.X(77004328);
                ScheduleScreensKt.AdaptiveChoices(extraButtons, send, u.b_2.v(modifierCompanion, 0.0F, 18, 0.0F, 0.0F, 13), composer, dirty & 0x70 | 0x180);
            } else {
                composer.X(-1915963310);
            }
            composer.q(false);
            // fullLine is drawn 14 below, in the hint colour.
            String lampsNote = settings.fullLine;
            if (lampsNote == null) {
                composer.X(-1907752341);
            } else {
                composer.X(-1907752340);
                ScheduleScreensKt.BodyText(lampsNote, u.b_2.v(modifierCompanion, 0.0F, 14, 0.0F, 0.0F, 13), 0L, ScanThemeKt.hintColor, composer, 3120, 4);
            }
            composer.q(false);
            // A divider with 30 of top padding opens the menu. The colour-of-white,
            // how-the-lamp-answers and advanced items each get a divider after them.
            ScheduleScreensKt.Divider(u.b_2.v(modifierCompanion, 0.0F, 30, 0.0F, 0.0F, 13), composer, 6, 0);
            ButtonModel firstMenuButton = settings.colorOfWhite;
            int sendBits = dirty & 0x70;
            ScheduleScreensKt.SettingItem(firstMenuButton, send, null, false, null, composer, sendBits, 124);
            ScheduleScreensKt.Divider(null, composer, 0, 1);
            ScheduleScreensKt.SettingItem(settings.howLampAnswers, send, null, false, null, composer, sendBits, 124);
            ScheduleScreensKt.Divider(null, composer, 0, 1);
            ScheduleScreensKt.SettingItem(settings.advanced, send, null, false, null, composer, sendBits, 124);
            ScheduleScreensKt.Divider(null, composer, 0, 1);
            // The footer sits 22 below the menu, and the links list sits 14 below the footer.
            // 0x180 fills renderList's modifier slot.
            ScheduleScreensKt.BodyText(settings.footer, u.b_2.v(modifierCompanion, 0.0F, 22, 0.0F, 0.0F, 13), 0L, ScanThemeKt.hintColor, composer, 3120, 4);
            renderList(settings.links, send, u.b_2.v(modifierCompanion, 0.0F, 14, 0.0F, 0.0F, 13), composer, sendBits | 0x180);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(settings, send, changed, 17);
        }
    }

   /**
    * Draws the share page in a column with a gap of 18 and 6 of top padding. It shows an optional
    * sample note in the accent colour, the main text, a QR code of the link, an optional warning
    * line and an optional send button.
    */
   public static final void ShowDeviceItem(ShareScreen screen, b6.c_2 send, p0.p_2 c, int changed$iv) {
      Intrinsics.checkNotNullParameter(send, "send");
      c.startRestartGroup(-464060326);
      int $dirty$iv;
      if ((changed$iv & 6) == 0) {
         $dirty$iv = changed$iv | (c.changedInstance(screen) ? 4 : 2);
      } else {
         $dirty$iv = changed$iv;
      }
      if ((changed$iv & 0x30) == 0) {
         $dirty$iv |= c.changedInstance(send) ? 32 : 16;
      }
      if (c.shouldExecute($dirty$iv & 1, ($dirty$iv & 0x13) != 18)) {
         EmptyModifier empty = EmptyModifier.INSTANCE;
         Modifier padded = Layouts.paddingDefault(empty, 0.0F, 6, 0.0F, 0.0F, 13);
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(18), Alignments.start, c, 6);
         int keyHash = Long.hashCode(c.compoundKeyHash);
         CompositionContext locals = c.currentLocals();
         Modifier materialized = ComposedModifier.materialize(padded, c);
         NodeCompat.companion.getClass();
         ComposeNodeConstructor constructor = ComposeNode.constructor;
         // A reusable node is started. While the composer is inserting, a new node is created from
         // the constructor; otherwise the node already in place is used.
         c.startReusableNode();
         if (c.inserting) {
            c.createNode(constructor);
         } else {
            c.useNode();
         }
         // The setters then run in a fixed order: measure policy, composition locals, key hash,
         // the deferred reuse block, and last the materialized modifier. Every layout block in
         // this file repeats this sequence.
         NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
         ComposeEffects.set(setMeasurePolicy, columnPolicy, c);
         NodeSetter setLocals = ComposeNode.setLocals;
         ComposeEffects.set(setLocals, locals, c);
         Integer boxedKeyHash = keyHash;
         NodeSetter setKeyHash = ComposeNode.setKeyHash;
         ComposeEffects.setCompositeKeyHash(c, boxedKeyHash, setKeyHash);
         NodeHashSetter applyOnReuse = ComposeNode.applyOnReuse;
         ComposeEffects.applyDeferred(c, applyOnReuse);
         NodeSetter setModifier = ComposeNode.setModifier;
         ComposeEffects.set(setModifier, materialized, c);
         // The local warning holds screen.sampleText, which is drawn in the accent colour.
         // screen.warning is read later into summary.
         String warning = screen.sampleText;
         if (warning == null) {
            c.startReplaceGroup(-1269100344);
            c.end(false);
         } else {
            c.startReplaceGroup(-1269100343);
            ScheduleScreensKt.BodyText(warning, null, ScanThemeKt.accentColor, ScanThemeKt.onSurfaceColor, (p0.p_2) c, 3456, 2);
            c.end(false);
         }
         String name = screen.text;
         if (name == null) {
            c.startReplaceGroup(-1269028083);
         } else {
            c.startReplaceGroup(-1269028082);
            ScheduleScreensKt.BodyText(name, null, 0L, 0L, (p0.p_2) c, 0, 14);
         }
         c.end(false);
         // When the link is set, it is drawn as a QR code of size 216. The code is centered in a
         // full-width box and tagged "code".
         String code = screen.link;
         if (code == null) {
            c.startReplaceGroup(-1268984373);
         } else {
            c.startReplaceGroup(-1268984372);
            FillModifier fillWidth = Layouts.fillMaxWidth;
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(c.compoundKeyHash);
            CompositionContext boxLocals = c.currentLocals();
            Modifier boxModifier = ComposedModifier.materialize(fillWidth, c);
            c.startReusableNode();
            if (c.inserting) {
               c.createNode(constructor);
            } else {
               c.useNode();
            }
            ComposeEffects.set(setMeasurePolicy, boxPolicy, c);
            ComposeEffects.set(setLocals, boxLocals, c);
            format.Formatter.applyKeyHash(boxKeyHash, c, setKeyHash, c, applyOnReuse);
            ComposeEffects.set(setModifier, boxModifier, c);
            Modifier codeSize = Layouts.size(empty, 216);
            boolean screenChanged = c.changedInstance(screen);
            Object semanticsBlock = c.rememberedValue();
            // The semantics block depends on screen. It is rebuilt when screen changes or when the
            // remembered slot still holds Composers.EMPTY.
            if (screenChanged || semanticsBlock == Composers.EMPTY) {
               semanticsBlock = new LampAction(20, screen);
               c.updateRememberedValue(semanticsBlock);
            }
            qrCode(code, TestTags.testTag(Semantics.semantics(codeSize, false, ((b6.c_2) semanticsBlock)::h), "code"), (p0.p_2) c, 0);
            c.end(true);
         }
         c.end(false);
         String summary = screen.warning;
         if (summary == null) {
            c.startReplaceGroup(-1268726174);
         } else {
            c.startReplaceGroup(-1268726173);
            // screen.warning is drawn in the warning colour.
            ScheduleScreensKt.BodyText(summary, null, ScanThemeKt.warningColor, ScanThemeKt.hintColor, (p0.p_2) c, 3456, 2);
         }
         c.end(false);
         ButtonModel button = screen.send;
         if (button == null) {
            c.startReplaceGroup(-1268647713);
            c.end(false);
         } else {
            c.startReplaceGroup(-1268647712);
            // The send button receives only send's bits of the dirty set.
            ScheduleScreensKt.SettingItem(button, send, null, false, null, c, $dirty$iv & 0x70, 124);
            c.end(false);
         }
         c.end(true);
      } else {
         c.skipToGroupEnd();
      }
      ScopeUpdate update$iv = c.endRestartGroup();
      if (update$iv != null) {
         // Selector 10 is stored with screen, send and the original changed value.
         update$iv.updateBlock = new ThunkInvoker(screen, send, changed$iv, 10);
      }
   }

   /**
    * Draws the lamp status at full width, tagged "status", in a column with a gap of 2 that is
    * centered horizontally. The column holds a row with an optional dot and the status text,
    * followed by an optional button. A null status leaves the column empty.
    */
   public static final void ShowStatusItem(
         StatusLine status,
         b6.c_2 send,
         Modifier outerModifier,
         Composer c,
         int changed$iv) {
      Intrinsics.checkNotNullParameter(send, "send");
      c.startRestartGroup(823402691);
      // All three slots are checked on every call, whatever the caller passed: status gives 4 or
      // 2, send gives 32 or 16, and outerModifier gives 256 or 128.
      int $dirty$iv = changed$iv | (c.changedInstance(status) ? 4 : 2) | (c.changedInstance(send) ? 32 : 16)
            | (c.changed(outerModifier) ? 256 : 128);
      // The mask 0x93 covers bit 0 and the three unchanged bits. 146 (2 + 16 + 128) means all
      // three arguments are unchanged and bit 0 is clear.
      if (c.shouldExecute($dirty$iv & 1, ($dirty$iv & 0x93) != 146)) {
         // fillMaxWidth is chained after the caller's modifier, so the caller's parts come first
         // in the chain.
         Modifier tagged = TestTags.testTag(outerModifier.then(Layouts.fillMaxWidth), "status");
         HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
         HorizontalArrangement start = Arrangements.start;
         VerticalAlignment centerVertically = Alignments.centerVertically;
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(
               new SpacedArrangement(2, false, new AlignmentLambda(23)), centerHorizontally, c, 54);
         int keyHash = Long.hashCode(c.compoundKeyHash);
         CompositionContext locals = c.currentLocals();
         Modifier materialized = ComposedModifier.materialize(tagged, c);
         NodeCompat.companion.getClass();
         ComposeNodeConstructor constructor = ComposeNode.constructor;
         c.startReusableNode();
         if (c.inserting) {
            c.createNode(constructor);
         } else {
            c.useNode();
         }
         NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
         ComposeEffects.set(setMeasurePolicy, columnPolicy, c);
         NodeSetter setLocals = ComposeNode.setLocals;
         ComposeEffects.set(setLocals, locals, c);
         Integer boxedKeyHash = keyHash;
         NodeSetter setKeyHash = ComposeNode.setKeyHash;
         ComposeEffects.setCompositeKeyHash(c, boxedKeyHash, setKeyHash);
         NodeHashSetter applyOnReuse = ComposeNode.applyOnReuse;
         ComposeEffects.applyDeferred(c, applyOnReuse);
         NodeSetter setModifier = ComposeNode.setModifier;
         ComposeEffects.set(setModifier, materialized, c);
         if (status != null) {
            ButtonModel button = status.button;
            String text = status.text;
            c.startReplaceGroup(-1348581892);
            // The status row places the dot and the text 8 apart, centered vertically.
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(8), centerVertically, c, 54);
            int rowKeyHash = Long.hashCode(c.compoundKeyHash);
            CompositionContext rowLocals = c.currentLocals();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = ComposedModifier.materialize(empty, c);
            c.startReusableNode();
            if (c.inserting) {
               c.createNode(constructor);
            } else {
               c.useNode();
            }
            ComposeEffects.set(setMeasurePolicy, rowPolicy, c);
            ComposeEffects.set(setLocals, rowLocals, c);
            format.Formatter.applyKeyHash(rowKeyHash, c, setKeyHash, c, applyOnReuse);
            ComposeEffects.set(setModifier, rowModifier, c);
            // The dot appears only when the text is exactly "Sent". The strings "sent" and "Sent."
            // do not match.
            if (Intrinsics.areEqual(text, "Sent")) {
               c.startReplaceGroup(938263791);
               // small round dot in front of a sent status
               Modifier dot = Clip.clip(Layouts.size(empty, 5), Shapes.circle);
               Boxes.box(Drawing.background(ScanThemeKt.warningColor, dot), c, 0);
            } else {
               c.startReplaceGroup(-990414252);
            }
            c.end(false);
            // plain is 1, giving the normal text colour, when there is no button or when the text
            // is "Sample lamp" or "Sample lamps". Any other text that comes with a button is drawn
            // in the warning colour. For example, a button with "Sample lamps" gives 1, and a
            // button with "Lamp not found" gives 0.
            int plain = button != null && !Intrinsics.areEqual(text, "Sample lamp")
                  && !Intrinsics.areEqual(text, "Sample lamps") ? 0 : 1;
            Texts.text(status.text, null, plain != 0 ? ScanThemeKt.textColor : ScanThemeKt.warningColor,
                  ScanThemeKt.hintColor, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                  c, 24576, 0, 261098);
            c.end(true);
            // When present, the button goes under the row inside the same column.
            if (button == null) {
               c.startReplaceGroup(-1348073834);
               c.end(false);
            } else {
               c.startReplaceGroup(-1348073833);
               ScheduleScreensKt.SettingItem(button, send, null, false, null, (p0.p_2) c, $dirty$iv & 0x70, 124);
               c.end(false);
            }
         } else {
            // With a null status, only this keyed group is opened, and the close call after the if
            // ends it.
            c.startReplaceGroup(-1360253547);
         }
         c.end(false);
         c.end(true);
      } else {
         c.skipToGroupEnd();
      }
      ScopeUpdate update$iv = c.endRestartGroup();
      if (update$iv != null) {
         // The update keeps status, send and outerModifier together with the original changed
         // value.
         update$iv.updateBlock = new ShowStatusItemUpdate(status, send, outerModifier, changed$iv, 2);
      }
   }

   /**
    * Draws the sunrise page. It shows an optional changed-elsewhere line, the on/off toggle and
    * the explanation lines. When options are set, the full editor follows. A closing note about
    * how long the lamp stays on and how its clock is set ends the page.
    */
   public static final void ShowSunriseSettings(SunriseScreen screen, b6.c_2 callback, p0.p_2 c, int i) {
      HorizontalAlignment start = Alignments.start;
      // callback is checked under the name "send", the parameter name the other pages use.
      Intrinsics.checkNotNullParameter(callback, "send");
      c.startRestartGroup(1437069756);
      int dirty;
      if ((i & 6) == 0) {
         dirty = i | (c.changedInstance(screen) ? 4 : 2);
      } else {
         dirty = i;
      }
      if ((i & 0x30) == 0) {
         dirty |= c.changedInstance(callback) ? 32 : 16;
      }
      if (c.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // gap (14) spaces both the outer column and the options column.
         float gap = 14;
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(gap), start, c, 6);
         int hashCode = Long.hashCode(c.compoundKeyHash);
         CompositionContext compositionContext = c.currentLocals();
         EmptyModifier companion = EmptyModifier.INSTANCE;
         Modifier modifier = ComposedModifier.materialize(companion, c);
         NodeCompat.companion.getClass();
         ComposeNodeConstructor composeNodeConstructor = ComposeNode.constructor;
         c.startReusableNode();
         if (c.inserting) {
            c.createNode(composeNodeConstructor);
         } else {
            c.useNode();
         }
         ComposeEffects.set(ComposeNode.setMeasurePolicy, columnPolicy, c);
         ComposeEffects.set(ComposeNode.setLocals, compositionContext, c);
         ComposeEffects.setCompositeKeyHash(c, hashCode, ComposeNode.setKeyHash);
         ComposeEffects.applyDeferred(c, ComposeNode.applyOnReuse);
         ComposeEffects.set(ComposeNode.setModifier, modifier, c);
         String changedElsewhere = screen.changedLine;
         if (changedElsewhere == null) {
            c.startReplaceGroup(2086420469);
            c.end(false);
         } else {
            c.startReplaceGroup(2086420470);
            // On this page the changed-elsewhere line uses the warning colour. The schedules page
            // uses the error colour for the same tag.
            ScheduleScreensKt.BodyText(changedElsewhere, TestTags.testTag(companion, "page.changedElsewhere"),
                  ScanThemeKt.warningColor, ScanThemeKt.hintColor, (p0.p_2) c, 3504, 0);
            c.end(false);
         }
         ToggleModel model = screen.use;
         int sendChanged = dirty & 0x70;
         // The default mask 4 marks only the toggle's third argument as defaulted.
         ScheduleScreensKt.ToggleRow(model, callback, null, (p0.p_2) c, sendChanged, 4);
         c.startReplaceGroup(2145518493);
         // Each explanation line is drawn in the hint colour. An empty list draws nothing.
         ArrayList notes = screen.explain;
         int size = notes.size();
         for (int index = 0; index < size; index++) {
            ScheduleScreensKt.BodyText((String) notes.get(index), null, 0L, ScanThemeKt.hintColor, (p0.p_2) c, 3072, 6);
         }
         c.end(false);
         SunriseOptions sunrisePicture = screen.options;
         // options decides whether the editor appears. Without it, only the toggle, the notes and
         // the closing note are shown.
         if (sunrisePicture != null) {
            c.startReplaceGroup(2086705453);
            ColumnMeasurePolicy optionsPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(gap), start, c, 6);
            int hashCode2 = Long.hashCode(c.compoundKeyHash);
            CompositionContext compositionContext2 = c.currentLocals();
            Modifier modifier2 = ComposedModifier.materialize(companion, c);
            NodeCompat.companion.getClass();
            ComposeNodeConstructor composeNodeConstructor2 = ComposeNode.constructor;
            c.startReusableNode();
            if (c.inserting) {
               c.createNode(composeNodeConstructor2);
            } else {
               c.useNode();
            }
            ComposeEffects.set(ComposeNode.setMeasurePolicy, optionsPolicy, c);
            ComposeEffects.set(ComposeNode.setLocals, compositionContext2, c);
            ComposeEffects.setCompositeKeyHash(c, hashCode2, ComposeNode.setKeyHash);
            ComposeEffects.applyDeferred(c, ComposeNode.applyOnReuse);
            ComposeEffects.set(ComposeNode.setModifier, modifier2, c);
            ScheduleScreensKt.SectionHeader("Wake-up time", (p0.p_2) c, 0);
            ScheduleScreensKt.TimeWheel(sunrisePicture.wheel, callback, c, sendChanged);
            // smallGap (6) sits above most captions. largeGap (10) sits above the curve picture
            // and the brightness caption.
            float smallGap = 6;
            ScheduleScreensKt.Caption("Days", Layouts.paddingDefault(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), 0L, null, (p0.p_2) c, 48, 12);
            ScheduleScreensKt.SegmentedChoices(sunrisePicture.days, callback, (p0.p_2) c, sendChanged);
            SunrisePicture it3 = sunrisePicture.picture;
            float largeGap = 10;
            // The curve picture gets 10 of top padding. The flags 48 fill the slot of its modifier
            // argument.
            ShowSunriseCurve(it3, Layouts.paddingDefault(companion, 0.0F, largeGap, 0.0F, 0.0F, 13), c, 48);
            ScheduleScreensKt.Caption("Brightness at wake-up time", Layouts.paddingDefault(companion, 0.0F, largeGap, 0.0F, 0.0F, 13), 0L, null, (p0.p_2) c, 48, 12);
            ScheduleScreensKt.SliderSetting(sunrisePicture.brightness, callback, 0L, (p0.p_2) c, sendChanged);
            ScheduleScreensKt.Caption("Color at wake-up time", Layouts.paddingDefault(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), 0L, null, (p0.p_2) c, 48, 12);
            // Colours are laid out two per row with the default palette map. 0x180 fills the
            // columns slot, and the mask 0 means every argument is passed.
            ScheduleScreensKt.ChoiceGrid(sunrisePicture.colors, callback, 2, (Map) ColorSupport.defaultPalette.getValue(), c, sendChanged | 0x180, 0);
            ScheduleScreensKt.Caption("How long, in minutes", Layouts.paddingDefault(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), 0L, null, (p0.p_2) c, 48, 12);
            ScheduleScreensKt.ChoiceGrid(sunrisePicture.ramps, callback, null, null, c, sendChanged, 12);
            ScheduleScreensKt.Caption("How it gets brighter", Layouts.paddingDefault(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), 0L, null, (p0.p_2) c, 48, 12);
            ScheduleScreensKt.ChoiceList(sunrisePicture.curves, callback, null, c, sendChanged, 4);
            // Target lamps are shown only when their title is set.
            String charSequenceH = sunrisePicture.whichLampTitle;
            if (charSequenceH == null) {
               c.startReplaceGroup(-776911680);
            } else {
               c.startReplaceGroup(-776911679);
               ScheduleScreensKt.Caption(charSequenceH, Layouts.paddingDefault(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), 0L, null, (p0.p_2) c, 48, 12);
               ScheduleScreensKt.AdaptiveChoices((ArrayList) sunrisePicture.targets, callback, companion, c, sendChanged);
            }
            c.end(false);
            // needsLamp is drawn in the warning colour.
            String charSequence3 = sunrisePicture.needsLamp;
            if (charSequence3 == null) {
               c.startReplaceGroup(-776745551);
               c.end(false);
            } else {
               c.startReplaceGroup(-776745550);
               ScheduleScreensKt.BodyText(charSequence3, null, ScanThemeKt.warningColor, ScanThemeKt.hintColor, (p0.p_2) c, 3456, 2);
               c.end(false);
            }
            c.end(true);
         } else {
            c.startReplaceGroup(2082382844);
         }
         c.end(false);
         // The closing note's top padding is 0 without options and 18 with them.
         ScheduleScreensKt.BodyText("After your wake-up time, the lamp stays on for 60 minutes, then it turns off. The app sets the lamp's clock each time you open the app near the lamp. If the lamp loses power, its clock resets; open the app again near the lamp.",
               Layouts.paddingDefault(companion, 0.0F, sunrisePicture == null ? (float) 0 : 18, 0.0F, 0.0F, 13), 0L, ScanThemeKt.hintColor, (p0.p_2) c, 3072, 4);
         c.end(true);
      } else {
         c.skipToGroupEnd();
      }
      ScopeUpdate sCOpe = c.endRestartGroup();
      if (sCOpe != null) {
         sCOpe.updateBlock = new ThunkInvoker(screen, callback, i, 5);
      }
   }

   /**
    * Draws the sunrise curve as a full-width strip of height 34 coloured from curve.stops, with
    * the start and end texts in a row underneath. Both sit in a column with a gap of 8 that
    * carries semantics built from curve and the tag "sunrisePicture".
    */
   public static final void ShowSunriseCurve(SunrisePicture curve, Modifier whole, Composer c, int it) {
      // curve is read before the group starts, so it must be non-null.
      ArrayList points = curve.stops;
      c.startRestartGroup(1286029002);
      // Only curve's slot is checked here. The bits for whole come from the caller alone; the
      // sunrise page passes 48 for it.
      int dirty = it | (c.changedInstance(curve) ? 4 : 2);
      if (c.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // highlight is the divisor that spreads the offsets from 0 to 1. Five stops give 4, so
         // the offsets are 0, 0.25, 0.5, 0.75 and 1. A single stop gives max(1, 0) = 1 and offset
         // 0, so the division never uses zero.
         int highlight = Math.max(1, points.size() - 1);
         ArrayList done = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
         int size = points.size();
         int i = 0;
         int position = 0;
         while (position < size) {
            Object item = points.get(position);
            position++;
            int use = i + 1;
            // i could be negative only after an int overflow of the counter; in that case the list
            // helper throws.
            if (i < 0) {
               ListUtils.throwIndexOverflow();
               throw null;
            }
            GlowView kiwixName = (GlowView) item;
            double level = kiwixName.intensity;
            // the first point keeps a faint minimum so the curve start stays visible
            float swipe = level <= 0.0601 && i == 0 ? 0.1F : (float) (level * 0.9 + 0.1);
            Float offset = (float) i / highlight;
            long baseColor = glowToColor(kiwixName);
            // The alpha is clamped to [0, 1] before it is applied to the base colour, so a level
            // above 1 still gives full opacity.
            long color = Color.withAlpha(LampHelper.clampFloat(swipe, 0.0F, 1.0F), baseColor);
            Color boxedColor = new Color(color);
            // Each stop pairs its offset with its boxed colour, keeping the list order.
            done.add(new CurvePoint(offset, boxedColor));
            i = use;
         }
         CurvePoint[] stops = (CurvePoint[]) done.toArray(new CurvePoint[0]);
         boolean curveChanged = c.changedInstance(curve);
         Object semanticsBlock = c.rememberedValue();
         EmptyValue empty = Composers.EMPTY;
         // The semantics block is rebuilt only when curve changes or nothing is stored yet. It is
         // attached to the caller's modifier before the tag is added.
         if (curveChanged || semanticsBlock == empty) {
            semanticsBlock = new LampAction(17, curve);
            c.updateRememberedValue(semanticsBlock);
         }
         Modifier r = TestTags.testTag(Semantics.semantics(whole, true, (Callback) semanticsBlock), "sunrisePicture");
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(8), Alignments.start, c, 6);
         int keyHash = Long.hashCode(c.compoundKeyHash);
         CompositionContext locals = c.currentLocals();
         Modifier materialized = ComposedModifier.materialize(r, c);
         NodeCompat.companion.getClass();
         ComposeNodeConstructor constructor = ComposeNode.constructor;
         c.startReusableNode();
         if (c.inserting) {
            c.createNode(constructor);
         } else {
            c.useNode();
         }
         NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
         ComposeEffects.set(setMeasurePolicy, columnPolicy, c);
         NodeSetter setLocals = ComposeNode.setLocals;
         ComposeEffects.set(setLocals, locals, c);
         Integer boxedKeyHash = keyHash;
         NodeSetter setKeyHash = ComposeNode.setKeyHash;
         ComposeEffects.setCompositeKeyHash(c, boxedKeyHash, setKeyHash);
         NodeHashSetter applyOnReuse = ComposeNode.applyOnReuse;
         ComposeEffects.applyDeferred(c, applyOnReuse);
         NodeSetter setModifier = ComposeNode.setModifier;
         ComposeEffects.set(setModifier, materialized, c);
         FillModifier fillWidth = Layouts.fillMaxWidth;
         // The gradient strip fills the width at a height of 34. Its draw block is rebuilt when
         // the stops array differs from the one stored.
         Modifier canvasModifier = Layouts.height(fillWidth, 34);
         boolean stopsChanged = c.changedInstance(stops);
         Object drawBlock = c.rememberedValue();
         if (stopsChanged || drawBlock == empty) {
            drawBlock = new LampAction(18, stops);
            c.updateRememberedValue(drawBlock);
         }
         Drawing.canvas(canvasModifier, (Callback) drawBlock, c, 6);
         // The label row fills the width, and both texts take equal weight. The end text passes
         // the alignment value 6, while the start text passes none.
         RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, Alignments.top, c, 0);
         int rowKeyHash = Long.hashCode(c.compoundKeyHash);
         CompositionContext rowLocals = c.currentLocals();
         Modifier rowModifier = ComposedModifier.materialize(fillWidth, c);
         c.startReusableNode();
         if (c.inserting) {
            c.createNode(constructor);
         } else {
            c.useNode();
         }
         ComposeEffects.set(setMeasurePolicy, rowPolicy, c);
         ComposeEffects.set(setLocals, rowLocals, c);
         format.Formatter.applyKeyHash(rowKeyHash, c, setKeyHash, c, applyOnReuse);
         ComposeEffects.set(setModifier, rowModifier, c);
         String title = curve.startText;
         long textColor = ScanThemeKt.textColor;
         long captionSize = ScanThemeKt.captionSize;
         Texts.text(title, Weights.equalWeight(), textColor, captionSize, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24960, 0, 262120);
         Texts.text(curve.endText, Weights.equalWeight(), textColor, captionSize, null, 0L, new TextAlignValue(6), 0L, 0, false, 0, 0, null, c, 24960, 0,
               261096);
         c.end(true);
         c.end(true);
      } else {
         c.skipToGroupEnd();
      }
      ScopeUpdate update$iv = c.endRestartGroup();
      if (update$iv != null) {
         // The update keeps curve, whole and the original flags, with selector 6.
         update$iv.updateBlock = new ShowSunriseCurveUpdate(curve, whole, it, 6);
      }
   }

   /**
    * Draws a column 76 wide, centered horizontally. It holds a box of size 44 with a circular
    * border of width 1, the caller's content centered inside that box, and the label underneath.
    * The border colour animates toward ringOnColor when enabled and toward transparent when not.
    */
   public static final void ShowRingButton(
         boolean enabled,
         String text,
         d1.q_2 modifier,
         ContentSlot toParams,
         Composer c,
         int changed$iv) {
      c.startRestartGroup(211568260);
      int $dirty$iv;
      // The slots are enabled 4/2, text 32/16, modifier 256/128 and toParams 2048/1024. Each is
      // checked only when the caller left it at 0.
      if ((changed$iv & 6) == 0) {
         $dirty$iv = (c.changed(enabled) ? 4 : 2) | changed$iv;
      } else {
         $dirty$iv = changed$iv;
      }
      if ((changed$iv & 0x30) == 0) {
         $dirty$iv |= c.changed(text) ? 32 : 16;
      }
      if ((changed$iv & 0x180) == 0) {
         $dirty$iv |= c.changed(modifier) ? 256 : 128;
      }
      if ((changed$iv & 0xc00) == 0) {
         $dirty$iv |= c.changedInstance(toParams) ? 2048 : 1024;
      }
      // 0x493 covers bit 0 and the four unchanged bits. 1170 (2 + 16 + 128 + 1024) means all four
      // arguments are unchanged and bit 0 is clear.
      if (c.shouldExecute($dirty$iv & 1, ($dirty$iv & 0x493) != 1170)) {
         // The ring colour is an animated state labelled "ring" that uses the theme's motion spec.
         // Toggling enabled therefore moves the border colour through that animation instead of
         // setting it at once.
         State ringColor = ColorAnimation.animateColor(enabled ? ScanThemeKt.ringOnColor : Color.transparent,
               ScanThemeKt.motion(), "ring", c);
         // The caller's modifier comes first, and the width of 76 is added after it.
         Modifier this_$iv$iv = Layouts.width(modifier, 76);
         HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(8), centerHorizontally, c, 54);
         int keyHash = Long.hashCode(c.compoundKeyHash);
         CompositionContext locals = c.currentLocals();
         Modifier materialized = ComposedModifier.materialize(this_$iv$iv, c);
         NodeCompat.companion.getClass();
         ComposeNodeConstructor constructor = ComposeNode.constructor;
         c.startReusableNode();
         if (c.inserting) {
            c.createNode(constructor);
         } else {
            c.useNode();
         }
         NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
         ComposeEffects.set(setMeasurePolicy, columnPolicy, c);
         NodeSetter setLocals = ComposeNode.setLocals;
         ComposeEffects.set(setLocals, locals, c);
         Integer boxedKeyHash = keyHash;
         NodeSetter setKeyHash = ComposeNode.setKeyHash;
         ComposeEffects.setCompositeKeyHash(c, boxedKeyHash, setKeyHash);
         NodeHashSetter applyOnReuse = ComposeNode.applyOnReuse;
         ComposeEffects.applyDeferred(c, applyOnReuse);
         NodeSetter setModifier = ComposeNode.setModifier;
         ComposeEffects.set(setModifier, materialized, c);
         // round outline whose color follows the animated ring color
         Modifier ring = Drawing.border(Layouts.size(EmptyModifier.INSTANCE, 44), 1,
               ((Color) ringColor.getValue()).value, Shapes.circle);
         MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
         int boxKeyHash = Long.hashCode(c.compoundKeyHash);
         CompositionContext boxLocals = c.currentLocals();
         Modifier boxModifier = ComposedModifier.materialize(ring, c);
         c.startReusableNode();
         if (c.inserting) {
            c.createNode(constructor);
         } else {
            c.useNode();
         }
         ComposeEffects.set(setMeasurePolicy, boxPolicy, c);
         ComposeEffects.set(setLocals, boxLocals, c);
         format.Formatter.applyKeyHash(boxKeyHash, c, setKeyHash, c, applyOnReuse);
         ComposeEffects.set(setModifier, boxModifier, c);
         // Shifting right by 9 and masking with 0xe moves toParams' bits (1024 or 2048) down to 2
         // or 4, the first slot of the content call.
         toParams.invoke(c, $dirty$iv >> 9 & 0xe);
         c.end(true);
         // The flags shift text's bits from 16/32 to 2/4 with >> 3 and enabled's bits from 2/4 to
         // 16/32 with << 3. This places them in ChosenText's first two slots, and the constant
         // 0x30030c00 fills the slots of the fixed arguments. For example, text changed (32) with
         // enabled unchanged (2) gives 4 | 16.
         ScheduleScreensKt.ChosenText(text, enabled, null, ScanThemeKt.hintColor,
               enabled ? ScanThemeKt.accentColor : ScanThemeKt.textColor, FontWeights.label, null, 3, 0, true, (p0.p_2) c,
               $dirty$iv >> 3 & 0xe | 0x30030c00 | $dirty$iv << 3 & 0x70, 324);
         c.end(true);
      } else {
         c.skipToGroupEnd();
      }
      ScopeUpdate update$iv = c.endRestartGroup();
      if (update$iv != null) {
         // The update keeps all four arguments and the original changed value.
         update$iv.updateBlock = new TextContentLambda(enabled, text, modifier, toParams, changed$iv);
      }
   }

    /**
     * Draws one full-width row of ring buttons: one per choice model, tinted by the suffix of its
     * id, then one for the primary model whose enabled state is z. A tap on a choice goes through
     * ChoiceClick and a tap on the primary goes through TaskRunner. Both handlers are built with
     * send and with the value read from e2.n1_2.l.
     */
    public static final void showLampList(final ArrayList models, final ButtonModel primary, final boolean z, final b6.c_2 send, d1.q_2 modifier, p0.p_2 composer, final int i) {
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(807029379);
        // All four argument slots are checked on every call: models gives 4 or 2, primary 32 or
        // 16, z 256 or 128, and send 2048 or 1024.
        int i2 = i | (composer.i(models) ? 4 : 2) | (composer.i(primary) ? 32 : 16) | (composer.h(z) ? 256 : 128) | (composer.i(send) ? 2048 : 1024);
        // 0x2493 also includes 8192, the unchanged bit of the modifier slot. That bit is never set
        // here and comes only from the caller's i. The body is skipped only when all five slots
        // read unchanged (9362) and bit 0 is clear.
        if (composer.P(i2 & 1, (i2 & 0x2493) != 9362)) {
            // target is read once per pass and shared by every click handler below.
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
            // empty is assigned at the top of each turn, including the turn that exits. It is
            // therefore set even for an empty list, where the loop ends at once.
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
                // An id ending in "amber" uses statusColor(Hue.amber), one ending in "red" uses
                // Hue.red, and any other uses Hue.white. Amber is tested first, and both tests are
                // case-sensitive.
                long jStatusColor = StringsKt.endsWith(str, "amber", false) ? statusColor(Hue.amber) : str.endsWith("red") ? statusColor(Hue.red) : statusColor(Hue.white);
                boolean z2 = choiceModel.selected;
                String str2 = choiceModel.title;
                d1.q_2 modifierEmpty = u.n0_2.a();
                l2.j_2 role = new l2.j_2(3);
                // (i2 & 0x1c00) == 2048 is true when send's slot reads changed. The handler is
                // also rebuilt when target or the choice instance differs.
                boolean zChanged = ((i2 & 0x1c00) == 2048) | composer.i(target) | composer.i(choiceModel);
                Object objRememberedValue = composer.M();
                if (zChanged || objRememberedValue == empty) {
                    objRememberedValue = new ChoiceClick(target, send, choiceModel, 3);
                    composer.h0(objRememberedValue);
                }
                d1.q_2 modifierClickable = o.m_2.i(modifierEmpty, false, null, role, (Function0) objRememberedValue, 11);
                boolean choiceChanged = composer.i(choiceModel);
                Object onValueChange = composer.M();
                if (choiceChanged || onValueChange == empty) {
                    // The semantics object captures choiceModel.selected when it is built. It is
                    // rebuilt when the choice instance changes.
                    onValueChange = new ChoiceSemantics(choiceModel.selected, choiceModel, 4);
                    composer.h0(onValueChange);
                }
                // Each choice's modifier chain is the clickable, then its semantics, then the test
                // tag choiceModel.id. Flags 3072 (0xc00) fill the content slot and leave the other
                // slots for ShowRingButton to check.
                ShowRingButton(z2, str2, e2.j0_2.r(l2.p_2.a(modifierClickable, false, (Function1) onValueChange), choiceModel.id), x0.j_2.c(-664937570, new ButtonRowContent(jStatusColor), composer), composer, 3072);
            }
            composer.q(false);
            String str3 = primary.title;
            d1.q_2 modifierEmpty2 = u.n0_2.a();
            l2.j_2 role2 = new l2.j_2(0);
            // The primary handler depends on target, send and primary in the same way as the
            // choice handlers.
            boolean zChanged2 = composer.i(target) | ((i2 & 0x1c00) == 2048) | composer.i(primary);
            Object objRememberedValue2 = composer.M();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new TaskRunner(target, send, primary, 2);
                composer.h0(objRememberedValue2);
            }
            d1.q_2 modifierClickable2 = o.m_2.i(modifierEmpty2, false, null, role2, (Function0) objRememberedValue2, 11);
            // onToggle is rebuilt only when z's slot reads 256 (changed) or nothing is stored yet.
            boolean toggleChanged = (i2 & 0x380) == 256;
            Object onToggle = composer.M();
            if (toggleChanged || onToggle == empty) {
                onToggle = new SemanticsAction(0, z);
                composer.h0(onToggle);
            }
            // (i2 >> 6) & 0xe moves z's bits 128/256 down to 2/4, the enabled slot of
            // ShowRingButton. 0xc00 fills its content slot.
            ShowRingButton(z, str3, e2.j0_2.r(l2.p_2.a(modifierClickable2, false, (Function1) onToggle), primary.id), x0.j_2.c(-1057976448, new IconContentLambda(z), composer), composer, (i2 >> 6) & 0xe | 0xc00);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            // The update receives models, primary, z, send, modifier and the original flags.
            scopeUpdate.d = new SurfaceContentLambda(models, primary, z, (b6.c_2) send, modifier, i);
        }
    }

    /**
     * Fills the whole area with the surface colour, tags it "root.welcome", and draws the welcome
     * content through LampContentLambda with welcome and send.
     */
    public static final void showWelcome(WelcomeScreen welcome, Function1 send, p0.p_2 composer, int i) {
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(135691403);
        // Both slots are checked on every call: welcome gives 4 or 2, and send gives 32 or 16.
        int i2 = (composer.i(welcome) ? 4 : 2) | i | (composer.i(send) ? 32 : 16);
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

    /**
     * Returns 20 minus the value density.m0 gives for the insets holder's d(density), but never
     * less than 6. For example, a value of 8 gives 12, and a value of 18 gives 2, which is raised
     * to 6.
     */
    public static final float barMinWidth(p0.p_2 composer) {
        WeakHashMap weakHashMap = u.u1_2.w;
        u.t1_2 insetsHolder = u.o_2.f(composer).e;
        a3.c_2 density = (a3.c_2) composer.k(e2.n1_2.h);
        float width = 20 - density.m0(insetsHolder.d(density));
        a3.f_2 dp = new a3.f_2(width);
        a3.f_2 dp2 = new a3.f_2(6);
        // The result is the larger of the two values. When they are equal, dp is returned, which
        // holds the same number.
        return (dp.compareTo(dp2) < 0 ? dp2 : dp).d;
    }

    /**
     * Passes d with the bounds 0 and 1 to d7.d_2.p and narrows the result to float. Every colour
     * helper below runs each channel through this function.
     */
    public static final float clampUnit(double d) {
        return (float) d7.d_2.p(d, 0.0d, 1.0d);
    }

    /**
     * Turns a GlowView's red, green and blue into the colour long used by the callers. Each
     * channel goes through clampUnit first. intensity is not read here; callers use it separately,
     * as an alpha or as an animated value.
     */
    public static final long glowToColor(GlowView glowView) {
        Intrinsics.checkNotNullParameter(glowView, "<this>");
        return k1.w_2.e(clampUnit(glowView.red), clampUnit(glowView.green), clampUnit(glowView.blue), 16);
    }

    /**
     * Maps the hue's ordinal to fixed components: ordinal 0 gives (1.0, 0.86, 0.7), ordinal 1
     * gives (1.0, 0.56, 0.2), and ordinal 2 gives (0.88, 0.24, 0.14). Any other ordinal throws
     * e4.c_2, so a new Hue constant needs its own branch here.
     */
    public static final long statusColor(Hue hue) {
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

    /**
     * Returns true only when the global animator_duration_scale setting reads exactly 0. A missing
     * setting counts as 1.0, and an exception while reading leaves the result false. The result is
     * kept across passes and read again only when the context changes.
     */
    public static final boolean isReduceMotion(p0.p_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        boolean zChanged = composer.g(context);
        Object objRememberedValue = composer.M();
        if (zChanged || objRememberedValue == p0.l_2.a) {
            boolean z = false;
            try {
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

    /**
     * Shifts a GlowView's colour by d. For d ≥ 0, each channel goes through Formatter.interpolate
     * with its own target: 1 for red, 0.97 for green and 0.9 for blue. For d < 0, each channel is
     * multiplied by 1 + d, so red 0.5 at d = -0.14 becomes 0.43. Every channel is passed through
     * clampUnit.
     */
    public static final long glowAt(GlowView glowView, double d) {
        Intrinsics.checkNotNullParameter(glowView, "<this>");
        double d2 = glowView.red;
        double d3 = glowView.green;
        double d4 = glowView.blue;
        if (d >= 0.0d) {
            return k1.w_2.e(clampUnit(Formatter.interpolate(1, d2, d, d2)), clampUnit(Formatter.interpolate(0.97d, d3, d, d3)), clampUnit(Formatter.interpolate(0.9d, d4, d, d4)), 16);
        }
        double d5 = 1 + d;
        return k1.w_2.e(clampUnit(d2 * d5), clampUnit(d3 * d5), clampUnit(d4 * d5), 16);
    }

    // Draws the glow as 32 stacked layers whose alpha follows a Gaussian falloff.
    public static final void drawSoftGlow(m1.d_2 drawScope, float f, float f2, float f3, float f4, long j, float f5) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$softGlow");
        // A zero or negative reach (f4) or strength (f5) draws nothing.
        if (f4 <= 0.0f || f5 <= 0.0f) {
            return;
        }
        // f6 is the outermost reach, 1.6 times f4. The 32 layers split it evenly and are drawn
        // from the widest (i2 = 32) to the narrowest (i2 = 1).
        float f6 = f4 * 1.6f;
        for (int i2 = 32; i2 > 0; i2--) {
            float steps = 32;
            float f7 = (i2 * f6) / steps;
            float inner = (f7 - (f6 / steps)) / f4;
            float outer = f7 / f4;
            // Each layer's alpha is f5 times the drop of exp(-2.2 x²) between the layer's inner
            // and outer edge, with x measured in units of f4. For example, with f4 = 10 and f5 =
            // 1, f6 is 16. Layer 1 spans x from 0 to 0.05 and gets about 0.0055; layer 32 spans
            // 1.55 to 1.6 and gets about 0.0015. Summed over all layers the alphas come to f5 × (1
            // − exp(−5.632)), about 0.996 × f5.
            float fExp = (((float) Math.exp(inner * -2.2f * inner)) * f5) - (((float) Math.exp(-2.2f * outer * outer)) * f5);
            if (!(fExp <= 0.0f)) {
                // The layer's alpha is clamped to [0, 1] before it is applied to the base colour
                // j.
                long color = k1.r_2.b(d7.d_2.q(fExp, 0.0f, 1.0f), j);
                float f8 = -f7;
                // Two floats are packed into one long, the first in the high 32 bits and the
                // second in the low 32 bits. The top-left corner is (-f7, -f7), so each layer
                // reaches f7 beyond the shape on every side.
                long topLeft = (long) Float.floatToRawIntBits(f8) << 32 | Float.floatToRawIntBits(f8) & 0xffffffffL;
                // Width and height grow by 2 × f7, and the corner value grows by f7. For example,
                // f = 100, f2 = 40, f3 = 8 and f7 = 16 give a layer of 132 by 72 with a corner
                // value of 24, packed for both axes.
                float f9 = 2 * f7;
                long widthBits = Float.floatToRawIntBits(f + f9);
                long size = Float.floatToRawIntBits(f2 + f9) & 0xffffffffL | widthBits << 32;
                float f10 = f3 + f7;
                long cornerBits = Float.floatToRawIntBits(f10);
                m1.d_2.J(drawScope, color, topLeft, size, Float.floatToRawIntBits(f10) & 0xffffffffL | cornerBits << 32, null, 240);
            }
        }
    }

    /**
     * Draws the advanced page. It starts with a "Power limit" heading and help lines, then a list
     * of power rows; each row shows a button and, when open, its choices. After that come an
     * optional reason line, the lamp-clock toggle with its fixed explanation, and the
     * problem-report button with its notes.
     */
    public static final void showPowerSettings(final AdvancedScreen screen, final b6.c_2 send, p0.p_2 composer, final int i) {
        d1.i_2 alignmentCenter = d1.d_2.d;
        d1.g_2 columnAlignment = d1.d_2.p;
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(-1862961466);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.i(screen) ? 4 : 2);
        } else {
            i2 = i;
        }
        // The slot rules match the other pages: screen gives 4 or 2 and send gives 32 or 16, each
        // checked only when the caller left its slot at 0.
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
            ScheduleScreensKt.SectionHeader("Power limit", composer, 0);
            composer.X(-1070167833);
            // Each help line gets 6 of top padding and the hint colour.
            for (String line : (List<String>) screen.powerHelp) {
                ScheduleScreensKt.BodyText(line, u.b_2.v(companion, 0.0f, 6, 0.0f, 0.0f, 13), 0L, ScanThemeKt.hintColor, composer, 3120, 4);
            }
            composer.q(false);
            float f1 = 10;
            // f1 (10) is the top padding of both the rows column and the reason line.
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
            // Each power row gets its own column node holding its button, its optional choices and
            // its divider. Rows are separated only by the divider at the end of each row.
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
                int sendFlags = i3 & 0x70;
                ScheduleScreensKt.SettingItem(toggle, send, null, false, null, composer, sendFlags, 124);
                // Choices are shown only while the row is open, in a centered box with 14 of
                // bottom padding. A closed row shows just its button and its divider.
                if (powerRow.isOpen) {
                    composer.X(115362919);
                    d1.q_2 modifierPaddingBottom = u.b_2.v(companion, 0.0f, 0.0f, 0.0f, 14, 7);
                    b2.p0_2 boxMeasurePolicy = u.l_2.d(alignmentCenter, false);
                    int boxHashCode = Long.hashCode(composer.T);
                    p0.i1_2 boxLocalMap = composer.m();
                    d1.q_2 boxMaterialize = d1.a_2.c(modifierPaddingBottom, composer);
                    composer.a0();
                    if (composer.S) {
                        composer.l(rowConstructor);
                    } else {
                        composer.k0();
                    }
                    p0.q_2.y(setMeasurePolicy, boxMeasurePolicy, composer);
                    p0.q_2.y(setCompositionLocalMap, boxLocalMap, composer);
                    Formatter.setHashKey(boxHashCode, composer, setCompositeKeyHash, composer, applyBlock);
                    p0.q_2.y(setModifier, boxMaterialize, composer);
                    ScheduleScreensKt.ChoiceList((List) powerRow.choices, (b6.c_2) send, null, composer, sendFlags, 4);
                    composer.q(true);
                } else {
                    composer.X(-732680352);
                }
                composer.q(false);
                ScheduleScreensKt.Divider(null, composer, 0, 1);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            // disabledReason, when set, is drawn in the error colour 10 below the rows.
            String powerError = screen.disabledReason;
            if (powerError == null) {
                composer.X(1184989975);
            } else {
                composer.X(1184989976);
                ScheduleScreensKt.BodyText(powerError, u.b_2.v(companion, 0.0f, f1, 0.0f, 0.0f, 13), ScanThemeKt.errorColor, ScanThemeKt.hintColor, composer, 3504, 0);
            }
            composer.q(false);
            float f5 = 8;
            // A divider with 24 above and 8 below separates the rows from the clock toggle.
            ScheduleScreensKt.Divider(u.b_2.v(companion, 0.0f, 24, 0.0f, f5, 5), composer, 6, 0);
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
            // The toggle's explanation goes in as its third argument. The mask 0 means no argument
            // takes its default.
            ScheduleScreensKt.ToggleRow(toggleModel, (b6.c_2) send,
                    "When the lamp loses power, it forgets the time. Sunrise and schedules need the time. With this on, the lamp blinks once a minute after a power cut, until you open the app nearby.",
                    composer, sendFlags, 0);
            composer.q(true);
            ScheduleScreensKt.Divider(u.b_2.t(companion, 0.0f, 12, 1), composer, 6, 0);
            // The report column spaces its items 6 apart.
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
            // The problem-report button passes true as its fourth argument, and 0x6000 fills its
            // fifth argument's slot.
            ScheduleScreensKt.SettingItem(buttonModel, send, null, true, null, composer, sendFlags | 0x6000, 108);
            ScheduleScreensKt.BodyText("Opens an email to Brightfold with the app's crash reports from this phone. You see the email before it is sent.", null, 0L, ScanThemeKt.hintColor, composer, 3078, 6);
            String problemReportNote = screen.problemReportNote;
            if (problemReportNote == null) {
                composer.X(1742247306);
            } else {
                composer.X(1742247307);
                // problemReportNote is tagged "noMail" and drawn in the error colour, 4 below the
                // fixed text.
                ScheduleScreensKt.BodyText(problemReportNote, e2.j0_2.r(u.b_2.v(companion, 0.0f, 4, 0.0f, 0.0f, 13), "noMail"), ScanThemeKt.errorColor, 0L, composer, 432, 8);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ThunkInvoker(screen, send, i, 12);
        }
    }

    /**
     * Fills the area with a draw block fed by two animated states: the glow's intensity and its
     * colour. Both animate with a 900 spec and the theme's progressColors easing. The block is
     * rebuilt only when either state object changes.
     */
    public static final void drawAmbientGlow(final GlowView glow, p0.p_2 composer, final int i) {
        Intrinsics.checkNotNullParameter(glow, "glow");
        composer.Y(-713476347);
        int i2 = (composer.i(glow) ? 4 : 2) | i;
        // With a single slot, mask 3 covers bit 0 and glow's unchanged bit. A value of 2 means
        // glow is unchanged and bit 0 is clear.
        if (composer.P(i2 & 1, (i2 & 3) != 2)) {
            float f = (float) glow.intensity;
            m.q_2 easing = ScanThemeKt.progressColors;
            p2_2 stateA = m.e_2.a(f, m.d_2.m(900, 2, easing), "ambient", composer);
            p2_2 stateA2 = l.v0_2.a(glowToColor(glow), m.d_2.m(900, 2, easing), "ambientColor", composer);
            u.a0_2 fillElement = u.b_2.e;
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

    /**
     * Draws the intro shown with the level bar: a title and a one-line instruction in a column
     * with a gap of 5, tagged "barIntro". The instruction uses the accent colour at 70% alpha.
     */
    public static final void showBarIntro(final BarIntroModel model, final d1.q_2 modifier, p0.p_2 composer, final int i) {
        Intrinsics.checkNotNullParameter(model, "model");
        composer.Y(-1470894634);
        // Both slots are checked on every call: model gives 4 or 2, and modifier gives 32 or 16.
        int i2 = i | (composer.i(model) ? 4 : 2) | (composer.g(modifier) ? 32 : 16);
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

    /**
     * Draws the bedtime page in one of three states chosen from the screen. The first is a
     * lamp-off message with an optional turn-on button. The second is the running state, with a
     * moon icon, its line and a stop button. The third is the setup form. A fixed note about the
     * behaviour closes all three states, 14 below.
     */
    public static final void bedtimeSection(BedtimeScreen screen, b6.c_2 send, p0.p_2 composer, int changed) {
        composer.Y(1217768074);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(screen) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The slot rules match the other pages: screen gives 4 or 2 and send gives 32 or 16, each
        // checked only when the caller left its slot at 0.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.i(send) ? 32 : 16) : dirty;
        if (composer.P(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            d1.n_2 base = d1.n_2.a;
            float smallGap = 4;
            d1.q_2 columnModifier = u.b_2.v(base, 0.0F, smallGap, 0.0F, 0.0F, 13);
            float sectionGap = 14;
            u.s_2 columnPolicy = u.q_2.a(u.h_2.g(sectionGap), d1.d_2.p, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 materialized = d1.a_2.c(columnModifier, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            d2.e_2 setPolicy = d2.g_2.f;
            p0.q_2.y(setPolicy, columnPolicy, composer);
            d2.e_2 setLocals = d2.g_2.e;
            p0.q_2.y(setLocals, locals, composer);
            Integer boxedHash = keyHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            p0.q_2.q(composer, boxedHash, setKeyHash);
            d2.d_2 reuseNode = d2.g_2.h;
            p0.q_2.u(composer, reuseNode);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, materialized, composer);
            // forLine, when set, is drawn as a caption above the state.
            String heading = screen.forLine;
            if (heading == null) {
                composer.X(1515262744);
                composer.q(false);
            } else {
                composer.X(1515262745);
                ScheduleScreensKt.Caption(heading, null, 0L, null, composer, 0, 14);
                composer.q(false);
            }
            String activeMessage = screen.lampOff;
            BedtimeRunning running = screen.running;
            // lampOff takes precedence over running: when both are set, only the message state is
            // drawn.
            if (activeMessage != null) {
                composer.X(1515380111);
                ScheduleScreensKt.BodyText(activeMessage, null, LampTheme.textColor, LampTheme.emphasisSize, composer, 3456, 2);
                ButtonModel activeButton = screen.turnOn;
                if (activeButton == null) {
                    composer.X(1515463407);
                } else {
                    composer.X(1515463408);
                    ScheduleScreensKt.SettingItem(activeButton, send, null, false, null, composer, dirtyAll & 0x70, 124);
                }
                composer.q(false);
                composer.q(false);
            } else if (running != null) {
                composer.X(1515540040);
                d1.q_2 rowModifier = u.b_2.t(base, 0.0F, 6, 1);
                u.k1_2 rowPolicy = u.j1_2.a(u.h_2.g(10), d1.d_2.n, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                p0.i1_2 rowLocals = composer.m();
                d1.q_2 rowMaterialized = d1.a_2.c(rowModifier, composer);
                composer.a0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(setPolicy, rowPolicy, composer);
                p0.q_2.y(setLocals, rowLocals, composer);
                b.b_2.v(rowKeyHash, composer, setKeyHash, composer, reuseNode);
                p0.q_2.y(setModifier, rowMaterialized, composer);
                long accent = LampTheme.accentColor;
                ScheduleScreensKt.Icon(WeatherIconType.moonFill, null, accent, 13, 0.0F, composer, 3462, 18);
                m0.h_2.a(running.line, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, LampTheme.headlineStyle(e6.a_2.C(22)), composer, 0, 0, 131070);
                composer.q(true);
                ScheduleScreensKt.SettingItem(running.stop, send, null, false, null, composer, dirtyAll & 0x70, 124);
                composer.q(false);
            } else {
                composer.X(1515919976);
                ScheduleScreensKt.BodyText("Bedtime turns the lamp off later.", null, 0L, 0L, composer, 0, 14);
                float mediumGap = 8;
                ScheduleScreensKt.Heading("When should the lamp turn off?", u.b_2.v(base, 0.0F, mediumGap, 0.0F, 0.0F, 13), 0L, composer, 48, 4);
                // Presets are laid out two per row, and 0x180 fills the columns slot.
                List presets = screen.modes;
                Integer columns = 2;
                int sendBits = dirtyAll & 0x70;
                ScheduleScreensKt.ChoiceGrid(presets, send, columns, null, composer, sendBits | 0x180, 8);
                TimeWheelModel wheel = screen.wheel;
                // A time wheel replaces the minutes grid when the screen supplies one. Otherwise a
                // "Minutes" caption and grid are shown, with mask 12 covering the null columns and
                // map.
                if (wheel != null) {
                    composer.X(1516108828);
                    ScheduleScreensKt.TimeWheel(wheel, send, composer, sendBits);
                    composer.q(false);
                } else {
                    composer.X(1516167170);
                    ScheduleScreensKt.Caption("Minutes", u.b_2.v(base, 0.0F, smallGap, 0.0F, 0.0F, 13), 0L, null, composer, 48, 12);
                    ScheduleScreensKt.ChoiceGrid((List) screen.minutes, send, null, null, composer, sendBits, 12);
                    composer.q(false);
                }
                // endLine is drawn in the large size with weight s2.t_2.j, at full width.
                String offTime = screen.endLine;
                long textColor = LampTheme.textColor;
                long largeSize = LampTheme.largeSize;
                s2.t_2 weight = s2.t_2.j;
                m0.h_2.a(offTime, u.b_2.t(u.b_2.c, 0.0F, 6, 1), textColor, largeSize, weight, 0L, new z2.k_2(3), 0L, 0, false, 0, 0, null, composer,
                        1597872, 0, 261032);
                ScheduleScreensKt.Heading("Until then:", null, 0L, composer, 0, 6);
                ScheduleScreensKt.ChoiceList(screen.hows, send, null, composer, sendBits, 4);
                ButtonModel startButton = screen.start;
                if (startButton == null) {
                    composer.X(1516741320);
                } else {
                    composer.X(1516741321);
                    // The start handler wraps send in b1.p_2. It is rebuilt only when send's slot
                    // reads 32 or nothing is stored yet. The flags 384 (0x180) fill only the
                    // modifier slot, so the button checks the wrapped handler itself.
                    int sendChanged = sendBits == 32 ? 1 : 0;
                    Object onClick = composer.M();
                    if (sendChanged != 0 || onClick == p0.l_2.a) {
                        onClick = new b1.p_2(1, send);
                        composer.h0(onClick);
                    }
                    ScheduleScreensKt.SettingItem(startButton, (b6.c_2) onClick, u.b_2.v(base, 0.0F, mediumGap, 0.0F, 0.0F, 13), false, null, composer, 384, 120);
                }
                composer.q(false);
                composer.q(false);
            }
            ScheduleScreensKt.BodyText("Runs on the lamp, so you can close the app. Turning the knob or changing the light cancels it.",
                    u.b_2.v(base, 0.0F, sectionGap, 0.0F, 0.0F, 13), 0L, LampTheme.smallSize, composer, 3120, 4);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(screen, send, changed, 8);
        }
    }

    /**
     * Draws the blink help page in a column with a gap of 16. It shows a divider, each paragraph
     * in the emphasis size, and an optional continue button 8 below.
     */
    public static final void blinkHelpSection(BlinkHelpScreen screen, b6.c_2 send, p0.p_2 composer, int changed) {
        composer.Y(1111777438);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(screen) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            u.s_2 columnPolicy = u.q_2.a(u.h_2.g(16), d1.d_2.p, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.n_2 base = d1.n_2.a;
            d1.q_2 materialized = d1.a_2.c(base, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, columnPolicy, composer);
            p0.q_2.y(d2.g_2.e, locals, composer);
            p0.q_2.q(composer, keyHash, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            ScheduleScreensKt.Divider(u.b_2.t(u.b_2.c, 0.0F, 4, 1), composer, 0, 0);
            composer.X(-1222756144);
            // An empty paragraph list leaves only the divider and the button.
            for (String line : (List<String>) screen.paragraphs) {
                ScheduleScreensKt.BodyText(line, null, LampTheme.textColor, LampTheme.emphasisSize, composer, 3456, 2);
            }
            composer.q(false);
            ButtonModel button = screen.continueButton;
            if (button == null) {
                composer.X(749367005);
            } else {
                composer.X(749367006);
                ScheduleScreensKt.SettingItem(button, send, u.b_2.v(base, 0.0F, 8, 0.0F, 0.0F, 13), false, null, composer, dirty & 0x70 | 0x180, 120);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(screen, send, changed, 11);
        }
    }

    /**
     * Draws the brand row: a round mark drawn by renderBackground, followed by the brand word in
     * the headline style. compact selects smaller values throughout: top padding 8 instead of 10,
     * a gap of 12 instead of 14, a mark of 34 instead of 40, and a font size of 22 instead of 26.
     */
    public static final void brandHeader(boolean compact, p0.p_2 composer, int changed) {
        composer.Y(-957614200);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(compact) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With a single slot, compact gives 4 or 2. Mask 3 and the value 2 work as in
        // drawAmbientGlow.
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            d1.q_2 rowModifier = u.b_2.v(u.b_2.m(u.b_2.c, 48, Float.NaN), 0.0F, compact ? 8 : 10, 0.0F, 0.0F, 13);
            // The semantics converter takes nothing from the call, so it is built once and then
            // kept.
            Object semantics = composer.M();
            if (semantics == p0.l_2.a) {
                semantics = new SemanticsConverter(1);
                composer.h0(semantics);
            }
            d1.q_2 mergedModifier = l2.p_2.a(rowModifier, true, (b6.c_2) semantics);
            u.o_2 start = u.h_2.a;
            float spacing = compact ? 12 : 14;
            u.k1_2 rowPolicy = u.j1_2.a(new u.f_2(spacing, true, new o2.z_2(25)), d1.d_2.n, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 materialized = d1.a_2.c(mergedModifier, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, rowPolicy, composer);
            p0.q_2.y(d2.g_2.e, locals, composer);
            p0.q_2.q(composer, keyHash, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            float markSize = compact ? 34 : 40;
            // The mark's size is markSize, and the mask 0 means renderBackground gets both of its
            // arguments.
            renderBackground(u.b_2.x(d1.n_2.a, markSize), 0L, composer, 0);
            float brandGap = LampTheme.brandGap;
            // The letter spacing uses e6.a_2.C(6) when compact and e6.a_2.T(7.5, 4294967296L)
            // otherwise.
            ScheduleScreensKt.AutoSizeText("MULBERRY",
                    o2.p0_2.a(LampTheme.headlineStyle(e6.a_2.C(compact ? 22 : 26)), 0L, 0L,
                    compact ? e6.a_2.C(6) : e6.a_2.T((float) 7.5, 4294967296L), null, 16777087), null, composer, 6, 4);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            // The restart keeps compact and the original changed value.
            scope.d = new BooleanUpdateAction(changed, compact);
        }
    }

    // Within the limit the content is shown as is; else it gets a density whose font scale is capped.
    public static final void fontScaleLimit(float maxFontScale, x0.e_2 content, p0.p_2 composer, int changed) {
        composer.Y(168039490);
        // Only maxFontScale's slot is checked. content's bits come from the caller alone, and 18
        // under mask 0x13 means both slots read unchanged.
        int dirty = (composer.d(maxFontScale) ? 4 : 2) | changed;
        p0.n1_2 scope;
        FontScaleRestart restart;
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            q2_2 localDensity = e2.n1_2.h;
            a3.c_2 density = (a3.c_2) composer.k(localDensity);
            // For example, with a limit of 1.3: a value of 1.0 from density.j() shows the content
            // directly, while 1.6 wraps the content with a new density built from density.c() and
            // 1.3.
            if (density.j() <= maxFontScale) {
                composer.X(-1867229429);
                content.f(composer, 6);
                composer.q(false);
                // This branch returns early, so it stores its own restart object with selector 0.
                // The path at the bottom uses selector 1.
                scope = composer.s();
                if (scope != null) {
                    restart = new FontScaleRestart(maxFontScale, content, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.X(-1871034400);
            composer.q(false);
            float densityValue = density.c();
            p0.q_2.a(localDensity.a(new a3.d_2(densityValue, maxFontScale)), content, composer, 56);
        } else {
            composer.S();
        }
        scope = composer.s();
        if (scope == null) {
            return;
        }
        restart = new FontScaleRestart(maxFontScale, content, changed, 1);
        scope.d = restart;
    }

    /**
     * Draws the full-screen page for a changed phone clock. It shows the brand header, a headline,
     * an explanation and the numbered steps. Then come the open-settings button, a spacer, a
     * divider, an optional failure note, an optional confirm box, a spinner while waiting and an
     * optional still-see-it button. The root scrolls, fills the screen, is padded by the window
     * insets and is tagged "root.clockWrong".
     */
    public static final void clockWrongScreen(ClockScreen screen, b6.c_2 send, p0.p_2 composer, int changed) {
        composer.Y(-1242033949);
        // Both slots are checked on every call: screen gives 4 or 2, and send gives 32 or 16.
        int dirty = changed | (composer.i(screen) ? 4 : 2) | (composer.i(send) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            u.a0_2 fillSize = u.b_2.e;
            d1.q_2 scrolling = o.m_2.m(o.m_2.e(LampTheme.rootModifier, fillSize), o.m_2.l(composer), true);
            WeakHashMap insetsCache = u.u1_2.w;
            d1.q_2 insetPadded = u.b_2.G(scrolling, u.o_2.f(composer).l);
            float sidePadding = 24;
            // The padding is 24 on both sides, the theme's top inset above and 24 below.
            d1.q_2 rootModifier = e2.j0_2.r(u.b_2.v(u.b_2.t(insetPadded, sidePadding, 0.0F, 2), 0.0F, LampTheme.topInset, 0.0F, sidePadding, 5), "root.clockWrong");
            u.s_2 columnPolicy = u.q_2.a(u.h_2.g(14), d1.d_2.p, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 materialized = d1.a_2.c(rootModifier, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, columnPolicy, composer);
            p0.q_2.y(d2.g_2.e, locals, composer);
            p0.q_2.q(composer, keyHash, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            // The header is always compact here, and the flags 6 fill its single slot.
            brandHeader(true, composer, 6);
            d1.n_2 base = d1.n_2.a;
            u.b_2.e(u.b_2.l(base, 4), composer);
            o2.p0_2 headline = LampTheme.headlineStyle(e6.a_2.C(30));
            // The headline's semantics converter takes nothing from the call and is built once.
            Object semantics = composer.M();
            if (semantics == p0.l_2.a) {
                semantics = new SemanticsConverter(0);
                composer.h0(semantics);
            }
            m0.h_2.a("Your phone's clock changed", l2.p_2.a(base, false, (b6.c_2) semantics), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, headline, composer, 0, 0, 131068);
            ScheduleScreensKt.BodyText("The app cannot control the lamp until the clock is right.", null, 0L, 0L, composer, 0, 14);
            composer.X(1287974550);
            Iterator iterator = screen.steps.iterator();
            int index = 0;
            while (true) {
                boolean hasNext = iterator.hasNext();
                Character first = null;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                // number is the 1-based label, counted over all steps. For example, the steps
                // "Open Settings", "2. Turn on automatic time" and "Go back" show "1.", nothing
                // extra, and "3.".
                int number = index + 1;
                if (index < 0) {
                    d7.l_2.j1();
                    throw null;
                }
                String step = (String) next;
                u.k1_2 rowPolicy = u.j1_2.a(u.h_2.g(10), d1.d_2.m, composer, 6);
                int rowKeyHash = Long.hashCode(composer.T);
                p0.i1_2 rowLocals = composer.m();
                d1.q_2 rowMaterialized = d1.a_2.c(base, composer);
                d2.f_2 rowFactory = d2.g_2.b;
                composer.a0();
                if (composer.S) {
                    composer.l(rowFactory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(d2.g_2.f, rowPolicy, composer);
                p0.q_2.y(d2.g_2.e, rowLocals, composer);
                p0.q_2.q(composer, rowKeyHash, d2.g_2.g);
                p0.q_2.u(composer, d2.g_2.h);
                p0.q_2.y(d2.g_2.d, rowMaterialized, composer);
                // An empty step has no first character, so it always gets a number.
                if (step.length() != 0) {
                    first = step.charAt(0);
                }
                // Steps that already start with a digit get no extra number.
                if (first != null && Character.isDigit(first.charValue())) {
                    composer.X(-122677793);
                    composer.q(false);
                } else {
                    composer.X(-833994490);
                    m0.h_2.a(number + ".", null, LampTheme.textColor, LampTheme.largeSize, s2.t_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                            262058);
                    composer.q(false);
                }
                ScheduleScreensKt.BodyText(step, null, LampTheme.textColor, 0L, composer, 384, 10);
                composer.q(true);
                index = number;
            }
            composer.q(false);
            ButtonModel primaryButton = screen.openSettings;
            d1.q_2 buttonModifier = u.b_2.v(base, 0.0F, 8, 0.0F, 0.0F, 13);
            int sendBits = dirty & 0x70;
            ScheduleScreensKt.SettingItem(primaryButton, send, buttonModifier, false, null, composer, sendBits | 0x180, 120);
            // A 120-high spacer separates the button from the divider and the lower part of the
            // page.
            u.b_2.e(u.b_2.l(base, 120), composer);
            ScheduleScreensKt.Divider(null, composer, 0, 1);
            String note = screen.failed;
            if (note == null) {
                composer.X(1272968868);
            } else {
                composer.X(1272968869);
                // failed, when set, is drawn in the accent colour.
                ScheduleScreensKt.BodyText(note, null, LampTheme.accentColor, 0L, composer, 384, 10);
            }
            composer.q(false);
            ConfirmBoxModel confirm = screen.confirm;
            if (confirm == null) {
                composer.X(1273028140);
                composer.q(false);
            } else {
                composer.X(1273028141);
                ScheduleScreensKt.ConfirmBox(confirm, send, null, composer, sendBits, 4);
                composer.q(false);
            }
            // While waiting, a spinner is drawn centered in a full-width box.
            if (screen.waiting) {
                composer.X(1287993256);
                u.a0_2 fillWidth = u.b_2.c;
                b2.p0_2 boxPolicy = u.l_2.d(d1.d_2.h, false);
                int boxKeyHash = Long.hashCode(composer.T);
                p0.i1_2 boxLocals = composer.m();
                d1.q_2 boxMaterialized = d1.a_2.c(fillWidth, composer);
                d2.f_2 boxFactory = d2.g_2.b;
                composer.a0();
                if (composer.S) {
                    composer.l(boxFactory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(d2.g_2.f, boxPolicy, composer);
                p0.q_2.y(d2.g_2.e, boxLocals, composer);
                p0.q_2.q(composer, boxKeyHash, d2.g_2.g);
                p0.q_2.u(composer, d2.g_2.h);
                p0.q_2.y(d2.g_2.d, boxMaterialized, composer);
                ScheduleScreensKt.Spinner(null, composer, 0);
                composer.q(true);
            } else {
                composer.X(1233997033);
            }
            composer.q(false);
            ButtonModel secondaryButton = screen.stillSeeIt;
            if (secondaryButton == null) {
                composer.X(1273188906);
                composer.q(false);
            } else {
                composer.X(1273188907);
                ScheduleScreensKt.SettingItem(secondaryButton, send, null, false, null, composer, sendBits, 124);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenRestarts(screen, send, changed, 9);
        }
    }

    /**
     * Draws the colour-of-white page in a column with a gap of 14 and 6 of top padding. It shows
     * an intro, the choices list with the default palette, an optional disabled reason in the
     * accent colour, and the notes in the small size.
     */
    public static final void colorOfWhiteSection(ColorOfWhiteScreen screen, b6.c_2 send, p0.p_2 composer, int changed) {
        composer.Y(672111782);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(screen) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            d1.q_2 columnModifier = u.b_2.v(d1.n_2.a, 0.0F, 6, 0.0F, 0.0F, 13);
            u.s_2 columnPolicy = u.q_2.a(u.h_2.g(14), d1.d_2.p, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 materialized = d1.a_2.c(columnModifier, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, columnPolicy, composer);
            p0.q_2.y(d2.g_2.e, locals, composer);
            p0.q_2.q(composer, keyHash, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            ScheduleScreensKt.BodyText("White light can be warm or cool.", null, 0L, 0L, composer, 0, 14);
            ScheduleScreensKt.ChoiceList(screen.choices, send, (Map) ColorSupport.defaultPalette.getValue(), composer, dirty & 0x70, 0);
            String warning = screen.disabledReason;
            if (warning == null) {
                composer.X(948505174);
            } else {
                composer.X(948505175);
                ScheduleScreensKt.BodyText(warning, null, LampTheme.accentColor, LampTheme.smallSize, composer, 3456, 2);
            }
            composer.q(false);
            composer.X(2108809093);
            for (String note : (List<String>) screen.notes) {
                ScheduleScreensKt.BodyText(note, null, 0L, LampTheme.smallSize, composer, 3072, 6);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(screen, send, changed, 13);
        }
    }

    /**
     * Draws one lamp row as the lamp's open button followed by a divider. Both sit in a column
     * clipped to a shape with corner value 6. Its background animates to the highlight colour at
     * 16% alpha when row.highlighted is true and to 0% alpha when it is false.
     */
    public static final void renderRow(LampRowModel row, b6.c_2 send, p0.p_2 composer, int changed) {
        composer.Y(-1729386841);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            long highlight = LampTheme.highlight;
            p2_2 background = l.v0_2.a(k1.r_2.b(row.highlighted ? 0.16F : 0.0F, highlight), LampTheme.motionSpec(), "row",
                    composer);
            z.d_2 shape = z.e_2.b(6);
            d1.q_2 clipped = h1.g_2.b(d1.n_2.a, shape);
            d1.q_2 rowModifier = o.m_2.e(((k1.r_2) background.getValue()).a, clipped);
            u.s_2 measurePolicy = u.q_2.a(u.h_2.b, d1.d_2.p, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 materialized = d1.a_2.c(rowModifier, composer);
            d2.f_2 factory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, measurePolicy, composer);
            p0.q_2.y(d2.g_2.e, locals, composer);
            p0.q_2.q(composer, keyHash, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            ScheduleScreensKt.SettingItem(row.open, send, null, false, null, composer, dirty & 0x70, 124);
            ScheduleScreensKt.Divider(null, composer, 0, 1);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(row, send, changed, 15);
        }
    }

    /**
     * Draws the level bar as a box filled by a draw block that paints the glow at the shown level,
     * with an optional label on top. When draggable is true, a pointer handler is attached that
     * reports taps and level changes. The level, the glow intensity and the glow colour animate,
     * but while a drag level is stored it is shown directly.
     */
    public static final void renderLevelGlow(double level, boolean on, double dragScale, GlowView glow,
            d1.q_2 modifier, String label, b6.a_2 onTap, b6.e_2 onLevelChange, boolean draggable,
            p0.p_2 composer, int changed, int defaults) {
        composer.Y(1336339907);
        int dirty;
        // level gives 4 or 2, on gives 32 or 16, and dragScale gives 256 or 128, each checked only
        // when the caller left its slot at 0. glow (2048/1024) and modifier (16384/8192) are
        // checked on every call.
        if ((changed & 6) == 0) {
            dirty = (composer.c(level) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(on) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(dragScale) ? 256 : 128;
        }
        dirty |= composer.i(glow) ? 2048 : 1024;
        dirty |= composer.g(modifier) ? 16384 : 8192;
        // defaults has one bit per argument index: 0x20 is label (index 5), 0x40 is onTap, 0x80 is
        // onLevelChange and 0x100 is draggable. A defaulted argument's slot gets both of its bits,
        // for example 0x30000 for label.
        int labelDefault = defaults & 0x20;
        String shownLabel = label;
        if (labelDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.g(label) ? 131072 : 65536;
        }
        int onTapDefault = defaults & 0x40;
        b6.a_2 tapHandler = onTap;
        if (onTapDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.i(onTap) ? 1048576 : 524288;
        }
        int onLevelChangeDefault = defaults & 0x80;
        if (onLevelChangeDefault != 0) {
            dirty |= 0xc00000;
        } else {
            dirty |= composer.i(onLevelChange) ? 8388608 : 4194304;
        }
        int draggableDefault = defaults & 0x100;
        if (draggableDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(draggable) ? 67108864 : 33554432;
        }
        b6.e_2 changeHandler;
        // 0x2492493 covers bit 0 and the unchanged bit of all nine slots. 38347922 is that mask
        // without bit 0, so the body is skipped only when every slot reads unchanged.
        if (composer.P(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            if (labelDefault != 0) {
                // The defaults are: label null, a tap handler and a change handler each created
                // once and then kept, and draggable true.
                shownLabel = null;
            }
            p0.e_2 empty = p0.l_2.a;
            if (onTapDefault != 0) {
                Object rememberedTap = composer.M();
                if (rememberedTap == empty) {
                    rememberedTap = new a0.j_2(15);
                    composer.h0(rememberedTap);
                }
                tapHandler = (b6.a_2) rememberedTap;
            }
            if (onLevelChangeDefault != 0) {
                Object rememberedChange = composer.M();
                if (rememberedChange == empty) {
                    rememberedChange = new n2_2(3, (byte) 0);
                    composer.h0(rememberedChange);
                }
                changeHandler = (b6.e_2) rememberedChange;
            } else {
                changeHandler = onLevelChange;
            }
            if (draggableDefault != 0) {
                draggable = true;
            }
            a3.c_2 density = (a3.c_2) composer.k(e2.n1_2.h);
            s1.a_2 haptics = (s1.a_2) composer.k(e2.n1_2.l);
            Object rememberedDrag = composer.M();
            if (rememberedDrag == empty) {
                // The MotionPredictor is created once with density.c() from the first pass. A
                // later change of density does not rebuild it.
                rememberedDrag = new MotionPredictor(density.c());
                composer.h0(rememberedDrag);
            }
            MotionPredictor dragState = (MotionPredictor) rememberedDrag;
            Object rememberedDragLevel = composer.M();
            if (rememberedDragLevel == empty) {
                // Two state holders start at null: dragLevel holds the level during a drag, and
                // layoutState is filled by the layout callback below.
                rememberedDragLevel = p0.q_2.s(null);
                composer.h0(rememberedDragLevel);
            }
            p0.t0_2 dragLevel = (p0.t0_2) rememberedDragLevel;
            Object rememberedLayout = composer.M();
            if (rememberedLayout == empty) {
                rememberedLayout = p0.q_2.s(null);
                composer.h0(rememberedLayout);
            }
            p0.t0_2 layoutState = (p0.t0_2) rememberedLayout;
            Double dragged = (Double) dragLevel.getValue();
            // targetLevel is the drag level when one is stored, otherwise level when on is true,
            // otherwise 0, and it is clamped to [0, 1]. For example, on false with level 0.7 gives
            // 0, and a drag at 1.3 gives 1.
            float targetLevel = d7.d_2.q((float) (dragged != null ? dragged.doubleValue() : on ? level : 0.0), 0.0F,
                    1.0F);
            p2_2 animatedLevel = m.e_2.a(targetLevel, LampTheme.motionSpec(), "level", composer);
            // While a drag level is set it is shown directly instead of the animated one.
            float shownLevel = (Double) dragLevel.getValue() == null
                    ? ((Number) animatedLevel.getValue()).floatValue()
                    : targetLevel;
            float glowTarget = (float) glow.intensity;
            m.q_2 easing = LampTheme.easing;
            // Intensity and colour use the same 900 spec with LampTheme.easing, under the labels
            // "glow" and "glowColor".
            p2_2 animatedGlow = m.e_2.a(glowTarget, m.d_2.m(900, 2, easing), "glow", composer);
            p2_2 animatedColor = l.v0_2.a(glowToColor(glow), m.d_2.m(900, 2, easing), "glowColor", composer);
            Object rememberedPointer = composer.M();
            if (rememberedPointer == empty) {
                // The pointer id starts at -1 and is shared with the drag handler.
                rememberedPointer = new p0.z0_2(-1);
                composer.h0(rememberedPointer);
            }
            p0.z0_2 pointerId = (p0.z0_2) rememberedPointer;
            // Six shades come from glowAt. The values 0.38, 0.66, 0.32, 0.7 and 0.2 move the
            // channels toward the light targets, while -0.14 scales each channel to 86%.
            long glowLight = glowAt(glow, 0.38);
            long glowDark = glowAt(glow, -0.14);
            long glowBright = glowAt(glow, 0.66);
            long glowMid = glowAt(glow, 0.32);
            long glowPale = glowAt(glow, 0.7);
            long glowSoft = glowAt(glow, 0.2);
            // on and both resolved handlers each go through p0.q_2.w, and those results are handed
            // to the drag handler. The handler's rebuild test looks at these wrapper objects, not
            // at the raw values.
            p0.t0_2 onState = p0.q_2.w(on, composer);
            p0.t0_2 tapState = p0.q_2.w(tapHandler, composer);
            p0.t0_2 changeState = p0.q_2.w(changeHandler, composer);
            d1.n_2 base = d1.n_2.a;
            d1.q_2 dragModifier;
            // A bar that is not draggable keeps the plain base modifier and gets no pointer
            // handler.
            if (!draggable) {
                composer.X(27484683);
                composer.q(false);
                dragModifier = base;
            } else {
                composer.X(27489174);
                Double pointerKey = dragScale;
                // (dirty & 0x380) == 256 is dragScale's changed bit. The handler is also rebuilt
                // when the predictor, haptics or any wrapper differs.
                boolean handlerInvalid = composer.i(dragState) | composer.g(onState) | (dirty & 0x380) == 256
                        | composer.i(haptics) | composer.g(tapState) | composer.g(changeState);
                Object rememberedHandler = composer.M();
                if (handlerInvalid || rememberedHandler == empty) {
                    PointerDragHandler handler = new PointerDragHandler(dragState, dragScale, haptics, layoutState,
                            onState, tapState, changeState, dragLevel, pointerId);
                    composer.h0(handler);
                    rememberedHandler = handler;
                }
                // dragScale is also the key passed together with the handler.
                dragModifier = x1.d0_2.a(base, pointerKey, (PointerInputEventHandler) rememberedHandler);
                composer.q(false);
            }
            Object rememberedLayoutCallback = composer.M();
            if (rememberedLayoutCallback == empty) {
                // The layout callback writes into layoutState, which the drag handler also holds.
                // The callback is created once.
                rememberedLayoutCallback = new BarPositionCallback(layoutState, 6);
                composer.h0(rememberedLayoutCallback);
            }
            // The layout callback comes right after the caller's modifier, and the drag modifier
            // comes after it.
            d1.q_2 boxModifier = b2.y_2.k(modifier, (b6.c_2) rememberedLayoutCallback).e(dragModifier);
            b2.p0_2 boxPolicy = u.l_2.d(d1.d_2.h, false);
            int keyHash = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 materialized = d1.a_2.c(boxModifier, composer);
            d2.f_2 factory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, boxPolicy, composer);
            p0.q_2.y(d2.g_2.e, locals, composer);
            p0.q_2.q(composer, keyHash, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            u.a0_2 fill = u.b_2.e;
            // (dirty & 0x70) == 32 is on's changed bit. The draw block is also rebuilt when
            // shownLevel, any shade or either animated state changes.
            boolean drawInvalid = composer.g(animatedGlow) | composer.g(animatedColor) | (dirty & 0x70) == 32
                    | composer.d(shownLevel) | composer.f(glowLight) | composer.f(glowDark) | composer.f(glowBright)
                    | composer.f(glowMid) | composer.f(glowPale) | composer.f(glowSoft);
            Object rememberedDraw = composer.M();
            if (drawInvalid || rememberedDraw == empty) {
                rememberedDraw = new ClockHandDraw(on, glowSoft, animatedGlow, animatedColor, shownLevel, glowLight,
                        glowDark, glowBright, glowMid, glowPale);
                composer.h0(rememberedDraw);
            }
            o.m_2.a(fill, (Function1) rememberedDraw, composer, 6);
            if (shownLabel != null) {
                composer.X(683179866);
                long labelColor = LampTheme.labelText;
                long labelSize = LampTheme.labelSize;
                // 0xe & dirty >> 15 moves label's bits 65536/131072 down to 2/4, the first slot of
                // the text call. 0x61b0 fills the slots of the fixed arguments.
                m0.h_2.a(shownLabel, u.b_2.r(base, 14), labelColor, labelSize, null, 0L, new z2.k_2(3), 0L, 0, false,
                        0, 0, null, composer, 0xe & dirty >> 15 | 0x61b0, 0, 261096);
            } else {
                composer.X(658334265);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
            // On the skip path the caller's onLevelChange is kept, so the restart object below
            // always has a handler value to store.
            changeHandler = onLevelChange;
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            // The update receives the resolved label and handlers together with the same defaults
            // mask, so a rerun sees the values of this pass.
            scope.d = new PanelUpdateAction(level, on, dragScale, glow, modifier, shownLabel, tapHandler, changeHandler,
                    draggable, changed, defaults);
        }
    }

    /**
     * Draws the link-result page in a column with a gap of 16 and 4 of top padding. It shows the
     * title at size 26, an optional line, a spinner in a full-width box 60 high when spinner is
     * set, and an optional button 8 below.
     */
    public static final void renderHeading(LinkResultScreen heading, b6.c_2 send, p0.p_2 composer, int changed) {
        composer.Y(-273145306);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(heading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            d1.n_2 base = d1.n_2.a;
            d1.q_2 padded = u.b_2.v(base, 0.0F, 4, 0.0F, 0.0F, 13);
            u.s_2 measurePolicy = u.q_2.a(u.h_2.g(16), d1.d_2.p, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 materialized = d1.a_2.c(padded, composer);
            d2.f_2 factory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            p0.q_2.y(setMeasurePolicy, measurePolicy, composer);
            d2.e_2 setLocals = d2.g_2.e;
            p0.q_2.y(setLocals, locals, composer);
            Integer boxedKeyHash = keyHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            p0.q_2.q(composer, boxedKeyHash, setKeyHash);
            d2.d_2 applyKeyHash = d2.g_2.h;
            p0.q_2.u(composer, applyKeyHash);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, materialized, composer);
            ScheduleScreensKt.Heading(heading.title, null, e6.a_2.C(26), composer, 384, 2);
            String subtitle = heading.line;
            if (subtitle == null) {
                composer.X(-1647246687);
                composer.q(false);
            } else {
                composer.X(-1647246686);
                ScheduleScreensKt.BodyText(subtitle, null, 0L, 0L, composer, 0, 14);
                composer.q(false);
            }
            // spinner alone decides whether the spinner box is shown, regardless of the line or
            // the button.
            if (heading.spinner) {
                composer.X(2025074485);
                d1.q_2 spinnerArea = u.b_2.m(u.b_2.c, 60, Float.NaN);
                b2.p0_2 boxPolicy = u.l_2.d(d1.d_2.h, false);
                int spinnerKeyHash = Long.hashCode(composer.T);
                p0.i1_2 spinnerLocals = composer.m();
                d1.q_2 spinnerModifier = d1.a_2.c(spinnerArea, composer);
                composer.a0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(setMeasurePolicy, boxPolicy, composer);
                p0.q_2.y(setLocals, spinnerLocals, composer);
                b.b_2.v(spinnerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                p0.q_2.y(setModifier, spinnerModifier, composer);
                ScheduleScreensKt.Spinner(null, composer, 0);
                composer.q(true);
            } else {
                composer.X(-1662745198);
            }
            composer.q(false);
            ButtonModel action = heading.button;
            if (action == null) {
                composer.X(-1647078667);
                composer.q(false);
            } else {
                composer.X(-1647078666);
                // 0x180 fills the button's modifier slot, and mask 120 leaves the padded modifier
                // as an explicit argument.
                ScheduleScreensKt.SettingItem(action, send, u.b_2.v(base, 0.0F, 8, 0.0F, 0.0F, 13), false, null, composer,
                        dirty & 0x70 | 0x180, 120);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(heading, send, changed, 16);
        }
    }

    /**
     * Hands the list to u.b_2.b together with the caller's modifier made full width, a spacing of
     * 22 and the ScreenContent lambda that draws the items with send. TrialSection uses this for
     * the links at the bottom of the settings page.
     */
    public static final void renderList(List list, b6.c_2 send, d1.q_2 modifier, p0.p_2 composer, int changed) {
        composer.Y(-1398806200);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        // The slots are list 4/2, send 32/16 and modifier 256/128. Under mask 0x93, the value 146
        // means all three are unchanged and bit 0 is clear.
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            u.b_2.b(modifier.e(u.b_2.c), u.h_2.g(22), null, null, 0, 0,
                    x0.j_2.c(-1528246525, new ScreenContent(4, list, send), composer), composer, 1572912);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new a1.d_2(list, send, modifier, changed, 6);
        }
    }

    public static final void renderBackground(d1.q_2 modifier, long color, p0.p_2 composer, int changed) {
        composer.Y(1272548152);
        // 0x30 is always ORed in for the colour slot, so only modifier's bits decide skipping: 18
        // is modifier unchanged (2) plus the forced 16.
        int dirty = (composer.g(modifier) ? 4 : 2) | changed | 0x30;
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            color = LampTheme.muted;
            Object rememberedDraw = composer.M();
            // The draw block has no rebuild test besides the empty check, so it is created once
            // per call site.
            if (rememberedDraw == p0.l_2.a) {
                rememberedDraw = new a0.f_2(2, color);
                composer.h0(rememberedDraw);
            }
            o.m_2.a(modifier, (b6.c_2) rememberedDraw, composer, dirty & 0xe);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new a0.b_2(modifier, color, changed);
        }
    }

    /**
     * Draws the main screen. It fills the screen with the theme background, tags it "root.main",
     * and hands the glow, the screen and send to ConstraintsContentLambda.
     */
    public static final void renderCard(MainScreen screen, b6.c_2 send, p0.p_2 composer, int changed) {
        composer.Y(-1210170573);
        int dirty = (composer.i(screen) ? 4 : 2) | changed | (composer.i(send) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            BarModel lamp = screen.bar;
            GlowView glow = lamp.glow;
            // For an empty bar, the glow keeps its channels but drops to 55% intensity, so 0.8
            // becomes 0.44. A new GlowView is built, and the bar's own glow is left as it was.
            if (lamp.empty) {
                double dimmedLevel = glow.intensity * 0.55;
                double red = glow.red;
                double green = glow.green;
                double blue = glow.blue;
                glow = new GlowView(red, green, blue, dimmedLevel);
            }
            u.a0_2 fill = u.b_2.e;
            u.b_2.a(e2.j0_2.r(o.m_2.e(LampTheme.background, fill), "root.main"), null,
                    x0.j_2.c(-1918612727, new ConstraintsContentLambda(glow, screen, send, 1), composer), composer, 3078);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenRestarts(screen, send, changed, 11);
        }
    }

    /**
     * Chooses what to draw from the runtime type of page.body: settings, lamp, share, sunrise,
     * schedules, bedtime, advanced, colour of white, a fixed credits line, add lamp, blink help,
     * link result, or a missing-screen notice. Every section receives only send's bits, so each
     * one checks its own screen object.
     */
    public static final void renderPage(PageScreen page, b6.c_2 send, p0.p_2 composer, int changed) {
        composer.Y(1856435454);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(page) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            Marker content = page.body;
            if (content instanceof SettingsPage) {
                composer.X(1623047066);
                TrialSection(((SettingsPage) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof Lamp) {
                composer.X(1623048886);
                LampCard(((Lamp) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof Share) {
                composer.X(1623050615);
                ShowDeviceItem(((Share) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof Sunrise) {
                composer.X(1623052441);
                ShowSunriseSettings(((Sunrise) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof SchedulesScreen) {
                composer.X(1623054395);
                SettingsSection(((SchedulesScreen) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof BedtimePage) {
                composer.X(1623056345);
                bedtimeSection(((BedtimePage) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof AdvancedSettings) {
                composer.X(1623058266);
                showPowerSettings(((AdvancedSettings) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof ColorOfWhite) {
                composer.X(1623060350);
                colorOfWhiteSection(((ColorOfWhite) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof Credits) {
                composer.X(1623062445);
                // The credits line is fixed text in the muted colour and the small size, 8 below
                // the head.
                ScheduleScreensKt.BodyText("Fraunces font by The Fraunces Project Authors, under the SIL Open Font License 1.1.",
                        u.b_2.v(d1.n_2.a, 0.0F, 8, 0.0F, 0.0F, 13), LampTheme.muted, LampTheme.smallSize, composer,
                        3504, 0);
                composer.q(false);
            } else if (content instanceof AddLampPage) {
                composer.X(1623065945);
                SendScreen.sendContent(((AddLampPage) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof BlinkHelp) {
                composer.X(1623067899);
                blinkHelpSection(((BlinkHelp) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof LinkResult) {
                composer.X(1623069948);
                renderHeading(((LinkResult) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof MissingScreen) {
                composer.X(1623072148);
                // The missing-screen notice is a column with a gap of 20, tagged "missing",
                // holding its text and a back button.
                d1.q_2 tagged = e2.j0_2.r(u.b_2.v(d1.n_2.a, 0.0F, 8, 0.0F, 0.0F, 13), "missing");
                u.s_2 measurePolicy = u.q_2.a(u.h_2.g(20), d1.d_2.p, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                p0.i1_2 locals = composer.m();
                d1.q_2 materialized = d1.a_2.c(tagged, composer);
                d2.f_2 factory = d2.g_2.b;
                composer.a0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(d2.g_2.f, measurePolicy, composer);
                p0.q_2.y(d2.g_2.e, locals, composer);
                p0.q_2.q(composer, keyHash, d2.g_2.g);
                p0.q_2.u(composer, d2.g_2.h);
                p0.q_2.y(d2.g_2.d, materialized, composer);
                MissingScreenModel info = ((MissingScreen) content).screen;
                ScheduleScreensKt.BodyText(info.text, null, LampTheme.muted, LampTheme.smallSize, composer, 3456, 2);
                ScheduleScreensKt.SettingItem(info.back, send, null, true, null, composer, dirty & 0x70 | 0x6000, 108);
                composer.q(true);
                composer.q(false);
            } else {
                // Any other content kind closes its group and then throws. A new Marker type
                // needs its own branch here.
                composer.X(1623046238);
                composer.q(false);
                throw new e4.c_2(0);
            }
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            // Selector 1 marks this function's restart object. LabeledItem and pageContent use 2
            // and 0 with the same class.
            scope.d = new ContentSlotRunner(page, send, changed, 1);
        }
    }

    /**
     * The page's head, drawn by pageContent above the body: the leading button (Close, or Cancel
     * while the page is dirty), the title, and the trailing button (Save) when there is one.
     */
    public static final void LabeledItem(PageScreen page, b6.c_2 send, p0.p_2 composer, int changed) {
        composer.Y(-1342770951);
        // Both slot results are ORed into changed on every call: page gives 4 or 2, and send gives
        // 32 or 16.
        int dirty = (composer.i(page) ? 4 : 2) | changed | (composer.i(send) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            ButtonModel leading = page.leading;
            // A null leading button leaves only its keyed group.
            if (leading == null) {
                composer.X(-1342770950);
            } else {
                composer.X(-1342770949);
                ScheduleScreensKt.SettingItem(leading, send, null, false, null, composer, dirty & 0x70, 124);
            }
            composer.q(false);
            // The title is tagged "page.title" and drawn in the large size, with 384 filling its
            // modifier slot.
            ScheduleScreensKt.Heading(page.title, e2.j0_2.r(d1.n_2.a, "page.title"), LampTheme.largeSize, composer, 384, 0);
            ButtonModel trailing = page.trailing;
            if (trailing == null) {
                composer.X(-1342770948);
            } else {
                composer.X(-1342770947);
                ScheduleScreensKt.SettingItem(trailing, send, null, false, null, composer, dirty & 0x70, 124);
            }
            composer.q(false);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ContentSlotRunner(page, send, changed, 2);
        }
    }

    // Page layout: a scrolling column with the page's sections, an optional button panel below it,
    // then a spacer and a bar sized by the window insets.
    public static final void pageContent(PageScreen page, b6.c_2 send, p0.p_2 composer, int i) {
        composer.Y(1574576060);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composer.i(page) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            // The outer box fills the screen. Inside it, a clickable column in the background
            // colour holds the scrolling content and the optional panel, and a bar sized by the
            // window insets is drawn after that column.
            u.a0_2 fillSize = u.b_2.e;
            b2.p0_2 boxPolicy = u.l_2.d(d1.d_2.d, false);
            int keyHash = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 boxModifier = d1.a_2.c(fillSize, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            d2.e_2 setPolicy = d2.g_2.f;
            p0.q_2.y(setPolicy, boxPolicy, composer);
            d2.e_2 setLocals = d2.g_2.e;
            p0.q_2.y(setLocals, locals, composer);
            Integer boxedKeyHash = keyHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            p0.q_2.q(composer, boxedKeyHash, setKeyHash);
            d2.d_2 applyKeyHash = d2.g_2.h;
            p0.q_2.u(composer, applyKeyHash);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, boxModifier, composer);
            long background = LampTheme.background;
            d1.q_2 backdrop = o.m_2.e(background, fillSize);
            Object interactions = composer.M();
            p0.e_2 empty = p0.l_2.a;
            if (interactions == empty) {
                // The interaction source and the click handler are each made once. The handler is
                // the same a0.j_2(15) kind that renderLevelGlow uses as its default tap handler.
                interactions = new s.g_2();
                composer.h0(interactions);
            }
            s.g_2 interactionSource = (s.g_2) interactions;
            Object onClick = composer.M();
            if (onClick == empty) {
                onClick = new a0.j_2(15);
                composer.h0(onClick);
            }
            // The tag is "page." followed by the page id's route. For example, the route
            // "settings" gives "page.settings".
            d1.q_2 pageModifier = e2.j0_2.r(o.m_2.h(backdrop, interactionSource, false, null, (b6.a_2) onClick, 28), "page.".concat(page.id.route()));
            u.c_2 top = u.h_2.b;
            d1.g_2 start = d1.d_2.p;
            u.s_2 outerPolicy = u.q_2.a(top, start, composer, 0);
            int outerKeyHash = Long.hashCode(composer.T);
            p0.i1_2 outerLocals = composer.m();
            d1.q_2 outerModifier = d1.a_2.c(pageModifier, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setPolicy, outerPolicy, composer);
            p0.q_2.y(setLocals, outerLocals, composer);
            b.b_2.v(outerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            p0.q_2.y(setModifier, outerModifier, composer);
            d1.q_2 scrollBase = u.t_2.a();
            u.a0_2 fillWidth = u.b_2.c;
            d1.q_2 scrolling = o.m_2.m(scrollBase.e(fillWidth), o.m_2.l(composer), true);
            WeakHashMap insetsCache = u.u1_2.w;
            d1.q_2 insetPadded = u.b_2.G(scrolling, u.o_2.f(composer).f);
            float sidePadding = 24;
            // The content is padded 24 on the sides, by the theme's top inset above and by 40
            // below.
            d1.q_2 contentModifier = u.b_2.n(u.b_2.u(insetPadded, sidePadding, LampTheme.topInset, sidePadding, 40));
            u.s_2 scrollPolicy = u.q_2.a(top, start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.T);
            p0.i1_2 scrollLocals = composer.m();
            d1.q_2 scrollModifier = d1.a_2.c(contentModifier, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setPolicy, scrollPolicy, composer);
            p0.q_2.y(setLocals, scrollLocals, composer);
            b.b_2.v(scrollKeyHash, composer, setKeyHash, composer, applyKeyHash);
            p0.q_2.y(setModifier, scrollModifier, composer);
            d1.n_2 base = d1.n_2.a;
            // The content column is limited to a width of 560.
            d1.q_2 limitedWidth = u.b_2.F(base, 0.0F, 560, 1).e(new u.o0_2());
            u.s_2 innerPolicy = u.q_2.a(top, start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.T);
            p0.i1_2 innerLocals = composer.m();
            d1.q_2 innerModifier = d1.a_2.c(limitedWidth, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setPolicy, innerPolicy, composer);
            p0.q_2.y(setLocals, innerLocals, composer);
            b.b_2.v(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            p0.q_2.y(setModifier, innerModifier, composer);
            int sendFlags = dirty & 0x70;
            // pageFlags keeps both slots (0x7e is page's 0x0e plus send's 0x70), so LabeledItem
            // and renderPage start from this function's checks.
            int pageFlags = dirty & 0x7e;
            LabeledItem(page, send, composer, pageFlags);
            renderPage(page, send, composer, pageFlags);
            composer.q(true);
            composer.q(true);
            // When the page has a trailing button, it appears in the head through LabeledItem and
            // again in a panel under the scrolling area through modelPanel. The panel's send is
            // wrapped in b1.p_2(2, send) and rebuilt only when send's slot reads 32.
            ButtonModel model = page.trailing;
            if (model == null) {
                composer.X(-280300000);
                composer.q(false);
            } else {
                composer.X(-280299999);
                int sendChanged = sendFlags == 32 ? 1 : 0;
                Object onSend = composer.M();
                if (sendChanged != 0 || onSend == empty) {
                    onSend = new b1.p_2(2, send);
                    composer.h0(onSend);
                }
                modelPanel(model, (b6.c_2) onSend, composer, 0);
                composer.q(false);
            }
            // A spacer sized from the insets holder's e value closes the column.
            u.l_2.a(u.b_2.G(base, u.o_2.f(composer).e), composer, 0);
            composer.q(true);
            // The bar fills the width, sized by the insets holder's f value, and is drawn in the
            // background colour at 96% alpha.
            d1.q_2 barModifier = u.b_2.H(fillWidth, u.o_2.f(composer).f);
            u.l_2.a(o.m_2.e(k1.r_2.b(0.96F, background), barModifier), composer, 0);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ContentSlotRunner(page, send, i, 0);
        }
    }

    public static final void qrCode(String text, d1.q_2 modifier, p0.p_2 composer, int i) {
        composer.Y(-530699836);
        // Both slots are checked on every call: text gives 4 or 2, and modifier gives 32 or 16.
        int dirty = (composer.g(text) ? 4 : 2) | i | (composer.g(modifier) ? 32 : 16);
        int changedFlag = 1;
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            // textChanged is 1 only when text's slot reads 4 (changed).
            int textChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object cached = composer.M();
            p0.e_2 empty = p0.l_2.a;
            if (textChanged != 0 || cached == empty) {
                // cached is reset to null first, so a failed encoding stores null. The placeholder
                // is then drawn until text changes.
                cached = null;
                // Encodes the text and draws it into a bitmap with a 4-module quiet zone.
                try {
                    // The hints ask for error correction level M, a margin of 0 and UTF-8. The
                    // border around the code comes from the bitmap offset below.
                    o5.f_2[] hints = new o5.f_2[3];
                    h4.e_2 errorCorrectionKey = h4.e_2.ERROR_CORRECTION;
                    e5.e_2 errorCorrection = e5.e_2.M;
                    hints[0] = new o5.f_2(errorCorrectionKey, errorCorrection);
                    h4.e_2 marginKey = h4.e_2.MARGIN;
                    Integer margin = 0;
                    hints[1] = new o5.f_2(marginKey, margin);
                    h4.e_2 charsetKey = h4.e_2.CHARACTER_SET;
                    hints[2] = new o5.f_2(charsetKey, "UTF-8");
                    n4.b_2 matrix = d7.l_2.H(text, p5.v_2.n0(hints));
                    // For example, a 25-module matrix gives a 33 × 33 bitmap with one pixel per
                    // module, and module (0, 0) lands at pixel 4 × 33 + 4 = 136.
                    int size = matrix.d + 8;
                    // dark and light are fixed RGB values, so the code is drawn with the same two
                    // colours in every theme.
                    int dark = android.graphics.Color.rgb(26, 23, 20);
                    int light = android.graphics.Color.rgb(239, 230, 216);
                    int pixelCount = size * size;
                    int[] pixels = new int[pixelCount];
                    // Every pixel starts light, so the 4-pixel border and the light modules need
                    // no second pass.
                    for (int p = 0; p < pixelCount; p++) {
                        pixels[p] = light;
                    }
                    int height = matrix.e;
                    for (int row = 0; row < height; row++) {
                        int width = matrix.d;
                        for (int column = 0; column < width; column++) {
                            // matrix.b(column, row) is tested for each module; a true result
                            // paints that module dark.
                            if (matrix.b(column, row)) {
                                pixels[(row + 4) * size + column + 4] = dark;
                            }
                        }
                    }
                    Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
                    cached = new k1.f_2(bitmap);
                } catch (Exception e) {}
                composer.h0(cached);
            }
            k1.f_2 image = (k1.f_2) cached;
            if (image != null) {
                composer.X(-304067095);
                d1.q_2 clipped = h1.g_2.b(modifier, z.e_2.b(4));
                d1.i_2 alignment = d1.d_2.h;
                // The painter is rebuilt only when the image changes. It receives the bitmap's
                // size packed with the width in the high 32 bits and the height in the low 32
                // bits.
                boolean imageChanged = composer.g(image);
                Object painter = composer.M();
                if (imageChanged || painter == empty) {
                    Bitmap bitmap = image.a;
                    int width = bitmap.getWidth();
                    long bitmapSize = bitmap.getHeight() & 0xffffffffL | (long) width << 32;
                    p1.a_2 bitmapPainter = new p1.a_2(image, bitmapSize);
                    painter = bitmapPainter;
                    bitmapPainter.g = 0;
                    composer.h0(painter);
                }
                o.m_2.b((p1.a_2) painter, clipped, alignment, b2.g_2.b, 1.0F, composer, 24632, 0);
                composer.q(false);
            } else {
                // Encoding failed: draw a faint placeholder instead.
                composer.X(-303914854);
                d1.q_2 clipped = h1.g_2.b(modifier, z.e_2.b(4));
                // The placeholder is the foreground colour at 10% alpha, clipped to the same shape
                // as the image.
                u.l_2.a(o.m_2.e(k1.r_2.b(0.1F, LampTheme.foreground), clipped), composer, 0);
                composer.q(false);
            }
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenRestarts(text, modifier, i, 12);
        }
    }

    /**
     * Draws the level readout in a column with a gap of 6, tagged "readout" and with merged
     * semantics. It shows the percent text in a row and an optional caption under it. primeCenter
     * sets the size of the number.
     */
    public static final void readout(BarModel bar, float primeCenter, p0.p_2 composer, int i) {
        // bar is read before the group starts, so it must be non-null.
        String value = bar.percentText;
        composer.Y(-1153402106);
        int dirty = i | (composer.i(bar) ? 4 : 2) | (composer.d(primeCenter) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            d1.n_2 base = d1.n_2.a;
            d1.q_2 tagged = e2.j0_2.r(base, "readout");
            Object semantics = composer.M();
            if (semantics == p0.l_2.a) {
                semantics = new SemanticsConverter(4);
                composer.h0(semantics);
            }
            d1.q_2 merged = l2.p_2.a(tagged, true, (b6.c_2) semantics);
            d1.g_2 horizontalAlignment = d1.d_2.q;
            u.s_2 columnPolicy = u.q_2.a(u.h_2.g(6), horizontalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 columnModifier = d1.a_2.c(merged, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            d2.e_2 setPolicy = d2.g_2.f;
            p0.q_2.y(setPolicy, columnPolicy, composer);
            d2.e_2 setLocals = d2.g_2.e;
            p0.q_2.y(setLocals, locals, composer);
            Integer boxedKeyHash = keyHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            p0.q_2.q(composer, boxedKeyHash, setKeyHash);
            d2.d_2 applyKeyHash = d2.g_2.h;
            p0.q_2.u(composer, applyKeyHash);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, columnModifier, composer);
            d1.h_2 verticalAlignment = d1.d_2.o;
            u.k1_2 rowPolicy = u.j1_2.a(u.h_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            p0.i1_2 rowLocals = composer.m();
            d1.q_2 rowModifier = d1.a_2.c(base, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setPolicy, rowPolicy, composer);
            p0.q_2.y(setLocals, rowLocals, composer);
            b.b_2.v(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            p0.q_2.y(setModifier, rowModifier, composer);
            // For example, with the bar on, the text "75%" and primeCenter 60, "75" is drawn at
            // size 60 and "%" at 21.6 with 8.4 of bottom padding. When the bar is off, or the text
            // has no "%", the whole text is drawn at size 60.
            if (bar.isOn && StringsKt.endsWith(value, "%", false)) {
                // Percent values show the sign smaller and in a muted colour.
                composer.X(5995998);
                // The text ends with "%", so its length is at least 1 and end is at least 0.
                int end = value.length() - 1;
                m0.h_2.a(StringsKt.take(value, end < 0 ? 0 : end), null, LampTheme.foreground, e6.a_2.T(primeCenter, 4294967296L), s2.t_2.h, 0L, null, 0L,
                        0, false, 1, 0, null, composer, 1573248, 24576, 245674);
                long percentColor = LampTheme.mutedForeground;
                long percentSize = e6.a_2.T(0.36F * primeCenter, 4294967296L);
                m0.h_2.a("%", u.b_2.v(base, 0.0F, 0.0F, 0.0F, primeCenter * 0.14F, 7), percentColor, percentSize, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 390, 0, 262120);
                composer.q(false);
            } else {
                composer.X(6275246);
                m0.h_2.a(bar.percentText, null, LampTheme.foreground, e6.a_2.T(primeCenter, 4294967296L), s2.t_2.h, 0L, null, 0L, 0, false, 1, 0, null, composer,
                        1573248, 24576, 245674);
                composer.q(false);
            }
            composer.q(true);
            // Caption falls back to the label, then to the unit unless that is hidden.
            String caption = bar.note;
            // For example, with note null and word "", a bar that is not empty shows tapLine. The
            // same bar with empty set to true shows no caption.
            if (caption == null) {
                caption = bar.word;
                if (caption.length() == 0) {
                    caption = null;
                }
                if (caption == null) {
                    if (bar.empty) {
                        caption = null;
                    } else {
                        caption = bar.tapLine;
                    }
                }
            }
            if (caption != null) {
                composer.X(376957206);
                ScheduleScreensKt.Caption(caption, null, 0L, new z2.k_2(3), composer, 0, 6);
            } else {
                composer.X(-1227409422);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ReadoutLambda(bar, primeCenter, i);
        }
    }

    /**
     * Draws a full-width panel in the background colour at 97% alpha. The panel holds a divider,
     * then the button at most 560 wide, inside a box padded 24 on the sides, 12 above and 10
     * below.
     */
    public static final void modelPanel(ButtonModel model, b6.c_2 send, p0.p_2 composer, int i) {
        composer.Y(-495484378);
        // Both slots are checked on every call: model gives 4 or 2, and send gives 32 or 16.
        int dirty = (composer.i(model) ? 4 : 2) | i | (composer.i(send) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            u.a0_2 fillWidth = u.b_2.c;
            d1.q_2 backdrop = o.m_2.e(k1.r_2.b(0.97F, LampTheme.background), fillWidth);
            u.s_2 columnPolicy = u.q_2.a(u.h_2.b, d1.d_2.p, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 columnModifier = d1.a_2.c(backdrop, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            d2.e_2 setPolicy = d2.g_2.f;
            p0.q_2.y(setPolicy, columnPolicy, composer);
            d2.e_2 setLocals = d2.g_2.e;
            p0.q_2.y(setLocals, locals, composer);
            Integer boxedKeyHash = keyHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            p0.q_2.q(composer, boxedKeyHash, setKeyHash);
            d2.d_2 applyKeyHash = d2.g_2.h;
            p0.q_2.u(composer, applyKeyHash);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, columnModifier, composer);
            ScheduleScreensKt.Divider(null, composer, 0, 1);
            float sidePadding = 24;
            d1.q_2 padded = u.b_2.u(fillWidth, sidePadding, 12, sidePadding, 10);
            b2.p0_2 boxPolicy = u.l_2.d(d1.d_2.h, false);
            int boxKeyHash = Long.hashCode(composer.T);
            p0.i1_2 boxLocals = composer.m();
            d1.q_2 boxModifier = d1.a_2.c(padded, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setPolicy, boxPolicy, composer);
            p0.q_2.y(setLocals, boxLocals, composer);
            b.b_2.v(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            p0.q_2.y(setModifier, boxModifier, composer);
            // model's bits (0xe) and send's bits (0x70) pass through unchanged, and 0x180 fills
            // the modifier slot.
            ScheduleScreensKt.SettingItem(model, send, u.b_2.F(d1.n_2.a, 0.0F, 560, 1), false, null, composer, dirty & 0xe | 0x180 | dirty & 0x70, 120);
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenRestarts(model, send, i, 13);
        }
    }

    /**
     * The hint under the level bar while its intro shows: a chevron pointing down, in the accent
     * colour, placed by the caller's modifier.
     */
    public static final void ChevronIndicator(d1.q_2 modifier, p0.p_2 composer, int changed) {
        composer.Y(-1884530112);
        // With a single slot, the modifier is compared only when the caller left the slot at 0.
        int dirty = (changed & 6) == 0 ? (composer.g(modifier) ? 4 : 2) | changed : changed;
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            // The icon is tagged "introHint" and drawn at size 12, with the caller's modifier
            // first in the chain.
            ScheduleScreensKt.Icon(WeatherIconType.chevronDown, e2.j0_2.r(modifier, "introHint"), LampTheme.accentColor, 12, 0.0F,
                    composer, 3456, 16);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScanActionHandler(modifier, changed, 1);
        }
    }

    /**
     * The lamp page: a line when the lamp was renamed on another phone, the lamp's status line
     * (highlighted while it blinks), the name field with Save, Make it blink, Share or the note
     * that replaces it, then Remove, or the confirm box while a removal is being confirmed, and
     * the note under it. Optional parts show only when non-null.
     */
    public static final void LampCard(LampScreen screen, b6.c_2 send, p0.p_2 composer, int changed) {
        composer.Y(-1021448431);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(screen) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        // The slot rules match the other pages: screen gives 4 or 2 and send gives 32 or 16, each
        // checked only when the caller left its slot at 0.
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            d1.n_2 base = d1.n_2.a;
            d1.q_2 columnModifier = u.b_2.v(base, 0.0F, 4, 0.0F, 0.0F, 13);
            u.s_2 columnPolicy = u.q_2.a(u.h_2.g(14), d1.d_2.p, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 materialized = d1.a_2.c(columnModifier, composer);
            composer.a0();
            if (composer.S) {
                composer.l(d2.g_2.b);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, columnPolicy, composer);
            p0.q_2.y(d2.g_2.e, locals, composer);
            p0.q_2.q(composer, keyHash, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            int sendBits = dirty & 0x70;
            String renamedLine = screen.renamedLine;
            if (renamedLine == null) {
                composer.X(-1021448430);
            } else {
                composer.X(-1021448429);
                // renamedLine uses the warning colour and the tag "page.changedElsewhere", the
                // same tag the schedules page uses.
                ScheduleScreensKt.BodyText(renamedLine, e2.j0_2.r(base, "page.changedElsewhere"), ScanThemeKt.warningColor, ScanThemeKt.hintColor,
                        composer, 3504, 0);
            }
            composer.q(false);
            // screen.line uses the highlight colour when highlighted is true and the text colour
            // otherwise.
            ScheduleScreensKt.BodyText(screen.line, null, screen.highlighted ? LampTheme.highlight : LampTheme.textColor, LampTheme.emphasisSize,
                    composer, 3072, 2);
            ScheduleScreensKt.Caption("Name", u.b_2.v(base, 0.0F, 4, 0.0F, 0.0F, 13), 0L, null, composer, 48, 12);
            // The keyboard's Done saves the name, as the Save button below does.
            boolean doneChanged = sendBits == 32 | composer.i(screen);
            Object onDone = composer.M();
            // The Done handler is rebuilt when send's slot reads 32 or screen differs. It captures
            // screen.saveName at the moment it is built.
            if (doneChanged || onDone == p0.l_2.a) {
                onDone = new c1.d_2(14, send, screen.saveName);
                composer.h0(onDone);
            }
            // The name field receives send for its edits and the Done handler separately.
            ScheduleScreensKt.NameField(screen.name, send, (b6.a_2) onDone, composer, sendBits);
            ScheduleScreensKt.SettingItem(screen.saveName, send, null, false, null, composer, sendBits, 124);
            ScheduleScreensKt.Divider(u.b_2.v(base, 0.0F, 8, 0.0F, 0.0F, 13), composer, 6, 0);
            ScheduleScreensKt.SettingItem(screen.blink, send, null, false, null, composer, sendBits, 124);
            ButtonModel share = screen.share;
            // A null share button leaves only its keyed group. shareText is read on its own below.
            if (share == null) {
                composer.X(-1021448428);
            } else {
                composer.X(-1021448427);
                ScheduleScreensKt.SettingItem(share, send, null, false, null, composer, sendBits, 124);
            }
            composer.q(false);
            String shareText = screen.shareText;
            if (shareText == null) {
                composer.X(-1021448426);
            } else {
                composer.X(-1021448425);
                ScheduleScreensKt.BodyText(shareText, null, 0L, ScanThemeKt.hintColor, composer, 3072, 6);
            }
            composer.q(false);
            ScheduleScreensKt.Divider(u.b_2.v(base, 0.0F, 8, 0.0F, 0.0F, 13), composer, 6, 0);
            ConfirmBoxModel confirm = screen.confirm;
            ButtonModel remove = screen.remove;
            // While a removal is being confirmed, the confirm box takes the Remove button's place.
            if (confirm != null) {
                composer.X(-1021448424);
                ScheduleScreensKt.ConfirmBox(confirm, send, null, composer, sendBits, 4);
            } else if (remove != null) {
                composer.X(-1021448423);
                ScheduleScreensKt.SettingItem(remove, send, null, false, null, composer, sendBits, 124);
            } else {
                composer.X(-1021448422);
            }
            composer.q(false);
            String removeNote = screen.removeNote;
            // removeNote, when set, is drawn in the hint colour under the remove area.
            if (removeNote == null) {
                composer.X(-1021448421);
            } else {
                composer.X(-1021448420);
                ScheduleScreensKt.BodyText(removeNote, null, 0L, ScanThemeKt.hintColor, composer, 3072, 6);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(screen, send, changed, 14);
        }
    }
}
