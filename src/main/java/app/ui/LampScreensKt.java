package app.ui;

import app.lamp2.ButtonModel;
import app.lamp2.ConfirmBoxModel;
import app.lamp2.GlowView;
import app.lamp2.LampRowModel;
import app.lamp2.SampleSection;
import app.lamp2.ScheduleEditorModel;
import app.lamp2.ScheduleRowModel;
import app.lamp2.SchedulesScreen2;
import app.lamp2.SettingsScreen;
import app.lamp2.SliderModel;
import app.lamp2.TimeWheelModel;
import java.util.ArrayList;
import java.util.List;

public abstract class LampScreensKt {
    public static final GlowView accentColor = new GlowView(1.0, 0.8, 0.58, 0.85);

    /**
     * Builds the schedule editor as one spaced column. Each optional section appears only when its
     * title or text is non-null.
     */
    public static final void LampDetails(ScheduleEditorModel model, b6.c_2 send, p0.p_2 composer, int changed) {
        // Both the lights and the how-fast grids use 2 columns. The minutes grid passes null
        // instead.
        Integer columns = 2;
        c6.j_2.e(model, "model");
        c6.j_2.e(send, "send");
        composer.Y(1116506903);
        // Bits of "dirty" record which parameters changed since the last composition.
        int dirty;
        // When the caller's mask-6 bits are zero, the state of model is unknown, so it is checked
        // here: 4 if it differs, 2 if not. For example, changed 0 with a different model gives
        // dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composer.i(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for send in the 0x30 slot: 32 if it differs, 16 if not.
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        // The body is skipped only when dirty & 0x13 equals 18: both parameters reported unchanged
        // (2 | 16) and bit 1 clear. For example, dirty 18 skips, but dirty 19 (18 | 1) gives 19 &
        // 0x13 = 19 and runs the body.
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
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
            // send is the second parameter of each callee too, so its bits in 0x70 pass through
            // unshifted. The model bits are dropped because the callees get a different first
            // argument.
            int sendBits = dirty & 0x70;
            ScheduleScreensKt.TimePicker(wheel, send, composer, sendBits);
            ScheduleScreensKt.Label("Days", null, 0L, null, composer, 0, 14);
            ScheduleScreensKt.ResponsiveChoiceList(model.days, send, composer, sendBits);
            float labelTop = 4;
            // In u.b_2.v the last number has one bit for each of the four values left at default.
            // 13 (0b1101) keeps only the second value (the 4 here), and 7 (0b0111) keeps only the
            // fourth.
            ScheduleScreensKt.Label("What the lamp does", u.b_2.v(modifierCompanion, 0.0F, labelTop, 0.0F, 0.0F, 13), 0L, null, composer, 48, 12);
            ArrayList lights = model.lights;
            // 0x180 sets both bits of the third parameter's slot, a code apart from the 1 and 2
            // slot values used above. It is added only where the third argument is built from
            // constants (columns 2 here, a fixed-padding modifier below).
            int gridBits = sendBits | 0x180;
            ScheduleScreensKt.ChoiceGrid(lights, send, columns, null, composer, gridBits, 8);
            String brightnessTitle = model.brightnessTitle;
            SliderModel brightness = model.brightness;
            // Brightness needs both the title and the slider. If either one is null, neither the
            // label nor the slider is shown.
            if (brightnessTitle != null && brightness != null) {
                composer.X(-551096975);
                ScheduleScreensKt.Label(brightnessTitle, u.b_2.v(modifierCompanion, 0.0F, labelTop, 0.0F, 0.0F, 13), 0L, null, composer, 48, 12);
                ScheduleScreensKt.SliderSetting(brightness, send, 0L, composer, sendBits);
            } else {
                composer.X(-560737355);
            }
            // This single q(false) closes the X call of whichever branch ran. Each X in this file
            // is matched by exactly one q(false) on every path.
            composer.q(false);
            ScheduleScreensKt.Label("How fast", u.b_2.v(modifierCompanion, 0.0F, labelTop, 0.0F, 0.0F, 13), 0L, null, composer, 48, 12);
            ScheduleScreensKt.ChoiceGrid(model.howFast, send, columns, null, composer, gridBits, 8);
            String minutesTitle = model.minutesTitle;
            if (minutesTitle == null) {
                composer.X(-550847302);
                composer.q(false);
            } else {
                composer.X(-550847301);
                ScheduleScreensKt.Label(minutesTitle, u.b_2.v(modifierCompanion, 0.0F, labelTop, 0.0F, 0.0F, 13), 0L, null, composer, 48, 12);
                // No third argument is passed here, so the bits are sendBits without 0x180, and
                // the last number is 12 rather than 8.
                ScheduleScreensKt.ChoiceGrid((List) model.minutes, send, null, null, composer, sendBits, 12);
                composer.q(false);
            }
            String line = model.line;
            if (line == null) {
                composer.X(-550707461);
            } else {
                composer.X(-550707460);
                ScheduleScreensKt.SmallText(line, null, ScanThemeKt.accentColor, ScanThemeKt.hintColor, composer, 3456, 2);
            }
            composer.q(false);
            String whichLampTitle = model.whichLampTitle;
            if (whichLampTitle == null) {
                composer.X(-550618212);
            } else {
                composer.X(-550618211);
                ScheduleScreensKt.Label(whichLampTitle, u.b_2.v(modifierCompanion, 0.0F, labelTop, 0.0F, 0.0F, 13), 0L, null, composer, 48, 12);
                ScheduleScreensKt.AdaptiveChoices((List) model.targets, send, composer, sendBits);
            }
            composer.q(false);
            String needsLamp = model.needsLamp;
            if (needsLamp == null) {
                composer.X(-550475271);
            } else {
                composer.X(-550475270);
                ScheduleScreensKt.SmallText(needsLamp, null, ScanThemeKt.errorColor, ScanThemeKt.hintColor, composer, 3456, 2);
            }
            composer.q(false);
            // Uses gridBits because the third argument is a constant-padding modifier.
            ScheduleScreensKt.SettingItem(model.remove, send, u.b_2.v(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13), false, null, composer, gridBits, 120);
            // q(true) closes the column opened at the top. The nested q(true) calls elsewhere
            // close in reverse order of opening.
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            // Each function here passes its own final number (6, 9, 7, 17), and each passes the
            // caller's changed rather than dirty.
            scope.d = new ThunkInvoker(model, send, changed, 6);
        }
    }

    /**
     * Renders one schedule as a full-width clickable row with the time, a summary and a chevron.
     * The editor appears below it only when row.editor is non-null.
     */
    public static final void SettingRow(ScheduleRowModel row, b6.c_2 send, p0.p_2 composer, int changed) {
        c6.j_2.e(row, "row");
        c6.j_2.e(send, "send");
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
            int sendBits = dirty & 0x70;
            // The non-short-circuit | makes composer.i(row) run on every pass. With || it would be
            // skipped whenever send is reported different (sendBits == 32).
            boolean clickChanged = sendBits == 32 | composer.i(row);
            // The stored click object is reused unless send or row changed, or the slot still
            // holds p0.l_2.a. A new one is stored with h0.
            Object onClick = composer.M();
            p0.e_2 empty = p0.l_2.a;
            if (clickChanged || onClick == empty) {
                onClick = new c1.d_2(12, send, row);
                composer.h0(onClick);
            }
            d1.q_2 clickable = u.b_2.t(o.m_2.i(fillWidth, false, null, role, (b6.a_2) onClick, 11), 0.0F, spacing, 1);
            // The semantics object depends only on row, so send changes do not rebuild it.
            boolean rowChanged = composer.i(row);
            Object semantics = composer.M();
            if (rowChanged || semantics == empty) {
                semantics = new a0.a_2(16, row);
                composer.h0(semantics);
            }
            d1.q_2 tagged = e2.j0_2.r(l2.p_2.a(clickable, false, (b6.c_2) semantics), row.toggle.label);
            d1.h_2 centerVertically = d1.d_2.n;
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
            // Takes the same hash and setters that the q/u pair uses in the outer block.
            b.b_2.v(rowHashCode, composer, setHash, composer, setBlock);
            p0.q_2.y(setModifier, rowModifier, composer);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.a1_2 weight = new u.a1_2(1.0F, true);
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
            // A schedule with needsLamp set shows its summary in errorColor. All other schedules
            // use warningColor.
            m0.h_2.a(row.summary, null, row.needsLamp ? ScanThemeKt.errorColor : ScanThemeKt.warningColor, ScanThemeKt.hintColor, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                    262122);
            // The first q(true) closes the text column and the next closes the row. The editor box
            // is then opened as a sibling inside the outer column.
            composer.q(true);
            ScheduleScreensKt.ExpandChevron(row.isOpen, composer, 0);
            composer.q(true);
            ScheduleEditorModel editor = row.editor;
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
                // The editor receives only the send bits. Its own model bits are recomputed inside
                // LampDetails.
                LampDetails(editor, send, composer, sendBits);
                composer.q(true);
                // The first q(true) closes the box, and this q(false) closes the X call of the
                // editor branch.
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(row, send, changed, 9);
        }
    }

    /**
     * Renders the schedules page: an optional changed notice, the intro text, the divided row
     * list, an optional add button, an optional full notice and the footer.
     */
    public static final void SettingsSection(SchedulesScreen2 schedules, b6.c_2 send, p0.p_2 composer, int changed) {
        c6.j_2.e(send, "send");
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
                ScheduleScreensKt.SmallText(changedLine, e2.j0_2.r(modifierCompanion, "page.changedElsewhere"), ScanThemeKt.errorColor, ScanThemeKt.hintColor, composer, 3504, 0);
                composer.q(false);
            }
            ScheduleScreensKt.SmallText("Change the lamp automatically at a set time.", null, 0L, 0L, composer, 0, 14);
            float smallGap = 6;
            d1.q_2 listPadding = u.b_2.v(modifierCompanion, 0.0F, smallGap, 0.0F, 0.0F, 13);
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
            // There is a divider before the first row and one after each row, so n rows give n + 1
            // dividers. An empty list still shows one.
            ScheduleScreensKt.Divider(null, composer, 0, 1);
            composer.X(-1566074912);
            ArrayList rows = schedules.rows;
            // The size is read once, so rows must not change length while this loop runs.
            int size = rows.size();
            int index = 0;
            while (index < size) {
                Object item = rows.get(index);
                index++;
                SettingRow((ScheduleRowModel) item, send, composer, dirty & 0x70);
                ScheduleScreensKt.Divider(null, composer, 0, 1);
            }
            composer.q(false);
            composer.q(true);
            ButtonModel add = schedules.add;
            if (add == null) {
                composer.X(-272247155);
                composer.q(false);
            } else {
                composer.X(-272247154);
                // 0x180 marks the constant-padding modifier in the third slot.
                ScheduleScreensKt.SettingItem(add, send, u.b_2.v(modifierCompanion, 0.0F, smallGap, 0.0F, 0.0F, 13), false, null, composer, dirty & 0x70 | 0x180, 120);
                composer.q(false);
            }
            String fullLine = schedules.fullLine;
            if (fullLine == null) {
                composer.X(-272163486);
                composer.q(false);
            } else {
                composer.X(-272163485);
                ScheduleScreensKt.SmallText(fullLine, null, 0L, ScanThemeKt.hintColor, composer, 3072, 6);
                composer.q(false);
            }
            ScheduleScreensKt.SmallText(schedules.footer, u.b_2.v(modifierCompanion, 0.0F, 14, 0.0F, 0.0F, 13), 0L, ScanThemeKt.hintColor, composer, 3120, 4);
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
     * settings must be non-null, since its fields are read before anything else.
     */
    public static final void TrialSection(SettingsScreen settings, b6.c_2 send, p0.p_2 composer, int changed) {
        String otherLampsTitle = settings.otherLampsTitle;
        ArrayList lamps = settings.lamps;
        c6.j_2.e(send, "send");
        composer.Y(-15959770);
        int changedSettings;
        if ((changed & 6) == 0) {
            changedSettings = changed | (composer.i(settings) ? 4 : 2);
        } else {
            changedSettings = changed;
        }
        // The same two checks as in the other functions, folded into one expression.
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
            SampleSection sampleSection = settings.sample;
            // The sample block is shown only when settings.sample is non-null.
            if (sampleSection == null) {
                composer.X(-1908950212);
                composer.q(false);
            } else {
                composer.X(-1908950211);
                ScheduleScreensKt.SectionHeader("Trying without a lamp", composer, 0);
                ScheduleScreensKt.SmallText("Sample lamps: try anything. Nothing is sent to a real lamp.", u.b_2.t(modifierCompanion, 0.0F, 8, 1), 0L, 0L,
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
                // When confirm is present, it takes the place of the fallback button.
                if (confirm != null) {
                    composer.X(-1069073737);
                    ScheduleScreensKt.ConfirmBox(confirm, send, null, composer, sendBits, 4);
                    composer.q(false);
                } else {
                    composer.X(-1069072921);
                    ScheduleScreensKt.SettingItem(sampleSection.fallbackButton, send, null, false, null, composer, sendBits, 124);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
            }
            // The lamps header is hidden only when lamps is empty and another title exists. An
            // empty list with no other title still shows the header.
            if (lamps.isEmpty() && otherLampsTitle != null) {
                composer.X(-1915963310);
                composer.q(false);
            } else {
                composer.X(76986095);
                ScheduleScreensKt.SectionHeader(settings.lampsTitle, composer, 0);
                composer.q(false);
            }
            composer.X(76987387);
            int size = lamps.size();
            int index = 0;
            while (index < size) {
                Object item = lamps.get(index);
                index++;
                renderRow((LampRowModel) item, send, composer, dirty & 0x70);
            }
            composer.q(false);
            // otherLamps is shown only under its own header, and is ignored entirely when
            // otherLampsTitle is null.
            if (otherLampsTitle == null) {
                composer.X(-1908283991);
            } else {
                composer.X(-1908283990);
                ScheduleScreensKt.SectionHeader(otherLampsTitle, composer, 0);
                // This inner X is closed at the loop's end, and the outer one after the branch, on
                // both paths.
                composer.X(76991324);
                ArrayList otherLamps = settings.otherLamps;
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
            String errorLine = settings.errorLine;
            if (errorLine == null) {
                composer.X(-1908155465);
                composer.q(false);
            } else {
                composer.X(-1908155464);
                ScheduleScreensKt.SmallText(errorLine, u.b_2.v(modifierCompanion, 0.0F, 10, 0.0F, 0.0F, 13), ScanThemeKt.errorColor, ScanThemeKt.hintColor, composer, 3504, 0);
                composer.q(false);
            }
            String otherPhonesLine = settings.otherPhonesLine;
            if (otherPhonesLine == null) {
                composer.X(-1908034069);
            } else {
                composer.X(-1908034068);
                ScheduleScreensKt.SmallText(otherPhonesLine, e2.j0_2.r(u.b_2.v(modifierCompanion, 0.0F, 10, 0.0F, 0.0F, 13), "settings.otherPhones"), 0L, ScanThemeKt.hintColor, composer, 3120,
                        4);
            }
            composer.q(false);
            ArrayList extraButtons = p5.k_2.s1(new ButtonModel[]{settings.firstExtraButton, settings.secondExtraButton});
            // The extra-button row and its top padding are skipped only when the list built here
            // is empty.
            if (!extraButtons.isEmpty()) {
                composer.X(77004328);
                ScheduleScreensKt.ChoiceRowList(extraButtons, send, u.b_2.v(modifierCompanion, 0.0F, 18, 0.0F, 0.0F, 13), composer, dirty & 0x70 | 0x180);
            } else {
                composer.X(-1915963310);
            }
            composer.q(false);
            String lampsNote = settings.lampsNote;
            if (lampsNote == null) {
                composer.X(-1907752341);
            } else {
                composer.X(-1907752340);
                ScheduleScreensKt.SmallText(lampsNote, u.b_2.v(modifierCompanion, 0.0F, 14, 0.0F, 0.0F, 13), 0L, ScanThemeKt.hintColor, composer, 3120, 4);
            }
            composer.q(false);
            ScheduleScreensKt.Divider(u.b_2.v(modifierCompanion, 0.0F, 30, 0.0F, 0.0F, 13), composer, 6, 0);
            ButtonModel firstMenuButton = settings.firstMenuButton;
            int sendBits = dirty & 0x70;
            ScheduleScreensKt.SettingItem(firstMenuButton, send, null, false, null, composer, sendBits, 124);
            ScheduleScreensKt.Divider(null, composer, 0, 1);
            ScheduleScreensKt.SettingItem(settings.secondMenuButton, send, null, false, null, composer, sendBits, 124);
            ScheduleScreensKt.Divider(null, composer, 0, 1);
            ScheduleScreensKt.SettingItem(settings.thirdMenuButton, send, null, false, null, composer, sendBits, 124);
            ScheduleScreensKt.Divider(null, composer, 0, 1);
            ScheduleScreensKt.SmallText(settings.footerNote, u.b_2.v(modifierCompanion, 0.0F, 22, 0.0F, 0.0F, 13), 0L, ScanThemeKt.hintColor, composer, 3120, 4);
            // 0x180 marks the constant-padding modifier passed as the third argument.
            FooterList(settings.footerItems, send, u.b_2.v(modifierCompanion, 0.0F, 14, 0.0F, 0.0F, 13), composer, sendBits | 0x180);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(settings, send, changed, 17);
        }
    }
}
