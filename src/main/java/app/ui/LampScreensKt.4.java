package app.ui;

import app.lamp2.BedtimeRunning;
import app.lamp2.BedtimeScreen;
import app.lamp2.BlinkHelpScreen;
import app.lamp2.ButtonModel;
import app.lamp2.ClockScreen;
import app.lamp2.ColorOfWhiteScreen;
import app.lamp2.ConfirmBoxModel;
import app.lamp2.TimeWheelModel;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import p0.q2_2;

public abstract class LampScreensKt {

    public static final void bedtimeSection(BedtimeScreen screen, b6.c_2 send, p0.p_2 composer, int changed) {
        composer.Y(1217768074);
        int dirty;
        // Bits 1-2 hold the state for screen. They are filled here only when the caller left them
        // at 0, giving 4 or 2 from composer.i(screen). For example, changed = 0 with composer.i
        // true gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(screen) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 4-5 hold the same state for send, as 32 or 16, and are filled only when the caller
        // left them at 0.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.i(send) ? 32 : 16) : dirty;
        // The 0x13 mask covers bit 0 and the low bit of each argument slot. The result equals 18
        // (16 | 2) only when screen reports 2, send reports 16 and bit 0 is clear. Any 4 or 32, or
        // bit 0 set, counts as a change.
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
            String heading = screen.heading;
            // Without a heading, no label is shown and nothing takes its place.
            if (heading == null) {
                composer.X(1515262744);
                composer.q(false);
            } else {
                composer.X(1515262745);
                LampWidgetsKt.label(heading, null, 0L, null, composer, 0, 14);
                composer.q(false);
            }
            String activeMessage = screen.activeMessage;
            BedtimeRunning running = screen.running;
            // Only one block is shown, in this order of priority: an active message, then a
            // running bedtime, then the setup form.
            if (activeMessage != null) {
                composer.X(1515380111);
                LampWidgetsKt.bodyText(activeMessage, null, LampTheme.textColor, LampTheme.emphasisSize, composer, 3456, 2);
                ButtonModel activeButton = screen.activeButton;
                // The active button is optional. The message is shown on its own when it is null.
                if (activeButton == null) {
                    composer.X(1515463407);
                } else {
                    composer.X(1515463408);
                    // Passing only send's bits lets actionButton see the state of the send it
                    // receives.
                    LampWidgetsKt.actionButton(activeButton, send, null, false, null, composer, dirtyAll & 0x70, 124);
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
                LampWidgetsKt.icon(LampIcons.moonFill, null, accent, 13, 0.0F, composer, 3462, 18);
                m0.h_2.a(running.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, LampTheme.headlineStyle(e6.a_2.C(22)), composer, 0, 0, 131070);
                composer.q(true);
                // The running block always has a button, and it is placed after the row rather
                // than inside it.
                LampWidgetsKt.actionButton(running.button, send, null, false, null, composer, dirtyAll & 0x70, 124);
                composer.q(false);
            } else {
                composer.X(1515919976);
                LampWidgetsKt.bodyText("Bedtime turns the lamp off later.", null, 0L, 0L, composer, 0, 14);
                float mediumGap = 8;
                LampWidgetsKt.sectionTitle("When should the lamp turn off?", u.b_2.v(base, 0.0F, mediumGap, 0.0F, 0.0F, 13), 0L, composer, 48, 4);
                List presets = screen.presets;
                Integer columns = 2;
                int sendBits = dirtyAll & 0x70;
                LampWidgetsKt.choiceGrid(presets, send, columns, null, composer, sendBits | 0x180, 8);
                TimeWheelModel wheel = screen.wheel;
                // A time wheel, when present, replaces the "Minutes" label and the minute grid.
                if (wheel != null) {
                    composer.X(1516108828);
                    LampWidgetsKt.timeWheel(wheel, send, composer, sendBits);
                    composer.q(false);
                } else {
                    composer.X(1516167170);
                    LampWidgetsKt.label("Minutes", u.b_2.v(base, 0.0F, smallGap, 0.0F, 0.0F, 13), 0L, null, composer, 48, 12);
                    LampWidgetsKt.choiceGrid((List) screen.minuteOptions, send, null, null, composer, sendBits, 12);
                    composer.q(false);
                }
                String offTime = screen.offTime;
                long textColor = LampTheme.textColor;
                long largeSize = LampTheme.largeSize;
                s2.t_2 weight = s2.t_2.j;
                m0.h_2.a(offTime, u.b_2.t(u.b_2.c, 0.0F, 6, 1), textColor, largeSize, weight, 0L, new z2.k_2(3), 0L, 0, false, 0, 0, null, composer,
                        1597872, 0, 261032);
                LampWidgetsKt.sectionTitle("Until then:", null, 0L, composer, 0, 6);
                LampWidgetsKt.optionPicker(screen.untilThen, send, null, composer, sendBits, 4);
                ButtonModel startButton = screen.startButton;
                // With no start button the form ends at the option picker.
                if (startButton == null) {
                    composer.X(1516741320);
                } else {
                    composer.X(1516741321);
                    // The stored click wrapper is rebuilt only when send's slot reads 32 or
                    // nothing usable is stored yet. Otherwise the earlier b1.p_2 is reused, so it
                    // must keep wrapping the same send.
                    int sendChanged = sendBits == 32 ? 1 : 0;
                    Object onClick = composer.M();
                    if (sendChanged != 0 || onClick == p0.l_2.a) {
                        onClick = new b1.p_2(1, send);
                        composer.h0(onClick);
                    }
                    // This call receives the cached wrapper instead of send itself, and a fixed
                    // 384 instead of sendBits.
                    LampWidgetsKt.actionButton(startButton, (b6.c_2) onClick, u.b_2.v(base, 0.0F, mediumGap, 0.0F, 0.0F, 13), false, null, composer, 384, 120);
                }
                composer.q(false);
                composer.q(false);
            }
            // This note is shown under every branch, including while bedtime is running.
            LampWidgetsKt.bodyText("Runs on the lamp, so you can close the app. Turning the knob or changing the light cancels it.",
                    u.b_2.v(base, 0.0F, sectionGap, 0.0F, 0.0F, 13), 0L, LampTheme.smallSize, composer, 3120, 4);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            // The restart receives the caller's original changed rather than dirty.
            scope.d = new ThunkInvoker(screen, send, changed, 8);
        }
    }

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
            Dividers.line(u.b_2.t(u.b_2.c, 0.0F, 4, 1), 0.0F, composer, 48);
            composer.X(-1222756144);
            // With an empty list, only the divider and the optional button remain.
            for (String line : (List<String>) screen.lines) {
                LampWidgetsKt.bodyText(line, null, LampTheme.textColor, LampTheme.emphasisSize, composer, 3456, 2);
            }
            composer.q(false);
            ButtonModel button = screen.button;
            if (button == null) {
                composer.X(749367005);
            } else {
                composer.X(749367006);
                // The 0x180 bits are set alongside send's bits because the modifier passed third
                // is built fresh here.
                LampWidgetsKt.actionButton(button, send, u.b_2.v(base, 0.0F, 8, 0.0F, 0.0F, 13), false, null, composer, dirty & 0x70 | 0x180, 120);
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

    public static final void brandHeader(boolean compact, p0.p_2 composer, int changed) {
        composer.Y(-957614200);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(compact) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With a single argument, the mask is 3 and the unchanged value is 2.
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            // Compact mode shrinks everything: top padding 8 instead of 10, spacing 12 instead of
            // 14, a mark of 34 instead of 40, a headline of 22 instead of 26, and letter spacing 6
            // instead of 7.5.
            d1.q_2 rowModifier = u.b_2.v(u.b_2.m(u.b_2.c, 48, Float.NaN), 0.0F, compact ? 8 : 10, 0.0F, 0.0F, 13);
            Object semantics = composer.M();
            // The semantics block takes no arguments, so it is created once and reused on later
            // runs.
            if (semantics == p0.l_2.a) {
                semantics = new SemanticsBlocks(1);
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
            lampMark(u.b_2.x(d1.n_2.a, markSize), 0L, composer, 0);
            float brandGap = LampTheme.brandGap;
            LampWidgetsKt.wordmark("MULBERRY",
                    o2.p0_2.a(LampTheme.headlineStyle(e6.a_2.C(compact ? 22 : 26)), 0L, 0L,
                    compact ? e6.a_2.C(6) : e6.a_2.T((float) 7.5, 4294967296L), null, 16777087), null, composer, 6, 4);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new BrandHeaderRestart(changed, compact);
        }
    }

    // Within the limit the content is shown as is; else it gets a density whose font scale is capped.
    public static final void fontScaleLimit(float maxFontScale, x0.e_2 content, p0.p_2 composer, int changed) {
        composer.Y(168039490);
        // Only the maxFontScale slot is filled here. Bits 4-5 for content come solely from the
        // caller's changed.
        int dirty = (composer.d(maxFontScale) ? 4 : 2) | changed;
        p0.n1_2 scope;
        FontScaleRestart restart;
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            q2_2 localDensity = e2.n1_2.h;
            a3.c_2 density = (a3.c_2) composer.k(localDensity);
            // Equality counts as within the limit. With a limit of 1.3, a font scale of 1.3
            // renders content unchanged, while 1.5 renders it with a font scale of 1.3.
            if (density.j() <= maxFontScale) {
                composer.X(-1867229429);
                content.f(composer, 6);
                composer.q(false);
                scope = composer.s();
                if (scope != null) {
                    restart = new FontScaleRestart(maxFontScale, content, changed, 0);
                    scope.d = restart;
                    // The uncapped branch sets its restart here and returns, so the code below
                    // runs only for the capped and skipped paths.
                    return;
                }
                return;
            }
            composer.X(-1871034400);
            composer.q(false);
            float densityValue = density.c();
            // The new density keeps density.c() and takes maxFontScale as its font scale. Only the
            // font scale is capped.
            p0.q_2.a(localDensity.a(new a3.d_2(densityValue, maxFontScale)), content, composer, 56);
        } else {
            composer.S();
        }
        scope = composer.s();
        if (scope == null) {
            return;
        }
        // Unlike the uncapped branch, this restart is built with tag 1.
        restart = new FontScaleRestart(maxFontScale, content, changed, 1);
        scope.d = restart;
    }

    public static final void clockWrongScreen(ClockScreen screen, b6.c_2 send, p0.p_2 composer, int changed) {
        composer.Y(-1242033949);
        // Unlike the other sections, this one asks the composer about both arguments even when the
        // caller already set their bits. The answers are ORed into changed, so a slot can end up
        // as 6 or 0x30.
        int dirty = changed | (composer.i(screen) ? 4 : 2) | (composer.i(send) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            u.a0_2 fillSize = u.b_2.e;
            d1.q_2 scrolling = o.m_2.m(o.m_2.e(LampTheme.rootModifier, fillSize), o.m_2.l(composer), true);
            WeakHashMap insetsCache = u.u1_2.w;
            d1.q_2 insetPadded = u.b_2.G(scrolling, u.o_2.f(composer).l);
            float sidePadding = 24;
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
            brandHeader(true, composer, 6);
            d1.n_2 base = d1.n_2.a;
            // The 4-unit spacer separates the compact brand header from the headline.
            u.b_2.e(u.b_2.l(base, 4), composer);
            o2.p0_2 headline = LampTheme.headlineStyle(e6.a_2.C(30));
            Object semantics = composer.M();
            // Like the brand header's block, this one is created once and then reused.
            if (semantics == p0.l_2.a) {
                semantics = new SemanticsBlocks(0);
                composer.h0(semantics);
            }
            m0.h_2.a("Your phone's clock changed", l2.p_2.a(base, false, (b6.c_2) semantics), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, headline, composer, 0, 0, 131068);
            LampWidgetsKt.bodyText("The app cannot control the lamp until the clock is right.", null, 0L, 0L, composer, 0, 14);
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
                // The count starts at 1, so the first step is labelled "1.".
                int number = index + 1;
                // index starts at 0 and only grows, so it is negative only after the int count
                // wraps past Integer.MAX_VALUE.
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
                // An empty step leaves first null, so it still gets a number.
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
                LampWidgetsKt.bodyText(step, null, LampTheme.textColor, 0L, composer, 384, 10);
                composer.q(true);
                index = number;
            }
            composer.q(false);
            ButtonModel primaryButton = screen.primaryButton;
            d1.q_2 buttonModifier = u.b_2.v(base, 0.0F, 8, 0.0F, 0.0F, 13);
            int sendBits = dirty & 0x70;
            LampWidgetsKt.actionButton(primaryButton, send, buttonModifier, false, null, composer, sendBits | 0x180, 120);
            // The 120-unit spacer pushes the footer, the note and the confirm box below the
            // primary action.
            u.b_2.e(u.b_2.l(base, 120), composer);
            LampWidgetsKt.footer(null, composer, 0, 1);
            String note = screen.note;
            if (note == null) {
                composer.X(1272968868);
            } else {
                composer.X(1272968869);
                LampWidgetsKt.bodyText(note, null, LampTheme.accentColor, 0L, composer, 384, 10);
            }
            composer.q(false);
            ConfirmBoxModel confirm = screen.confirm;
            if (confirm == null) {
                composer.X(1273028140);
                composer.q(false);
            } else {
                composer.X(1273028141);
                LampWidgetsKt.confirmBox(confirm, send, null, composer, sendBits, 4);
                composer.q(false);
            }
            // While checking, a box with a progress overlay is drawn after the confirm box and
            // before the secondary button.
            if (screen.checking) {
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
                LampWidgetsKt.progressOverlay(null, composer, 0);
                composer.q(true);
            } else {
                composer.X(1233997033);
            }
            composer.q(false);
            ButtonModel secondaryButton = screen.secondaryButton;
            // The secondary button is optional and comes last, after any overlay.
            if (secondaryButton == null) {
                composer.X(1273188906);
                composer.q(false);
            } else {
                composer.X(1273188907);
                LampWidgetsKt.actionButton(secondaryButton, send, null, false, null, composer, sendBits, 124);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new f0.l_2(screen, send, changed, 9);
        }
    }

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
            LampWidgetsKt.bodyText("White light can be warm or cool.", null, 0L, 0L, composer, 0, 14);
            // The white choice is labelled from WhitePalette.labels. Only send's bits are passed
            // on.
            LampWidgetsKt.optionPicker(screen.whiteChoice, send, (Map) WhitePalette.labels.getValue(), composer, dirty & 0x70, 0);
            String warning = screen.warning;
            // A warning, when present, appears between the picker and the notes, in the accent
            // colour.
            if (warning == null) {
                composer.X(948505174);
            } else {
                composer.X(948505175);
                LampWidgetsKt.bodyText(warning, null, LampTheme.accentColor, LampTheme.smallSize, composer, 3456, 2);
            }
            composer.q(false);
            composer.X(2108809093);
            // Each note becomes its own small text block. An empty list adds nothing.
            for (String note : (List<String>) screen.notes) {
                LampWidgetsKt.bodyText(note, null, 0L, LampTheme.smallSize, composer, 3072, 6);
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
}
