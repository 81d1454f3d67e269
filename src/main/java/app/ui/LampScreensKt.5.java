package app.ui;

import app.actions.f2;
import app.actions.n2_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.List;

import app.lamp2.ButtonModel;
import app.lamp2.Bedtime2;
import app.lamp2.ColorOfWhite;
import app.lamp2.Credits;
import app.lamp2.Share;
import app.lamp2.GlowView;
import app.lamp2.LinkResultScreen;
import app.lamp2.LinkResult;
import app.lamp2.Lamp;
import model.LampState;
import app.lamp2.MissingScreen2;
import app.lamp2.MissingScreen;
import app.lamp2.PageScreen;
import app.lamp2.Marker;
import app.lamp2.AdvancedSettings;
import app.lamp2.LampRowModel;
import model.ScreenState;
import app.lamp2.AddLamp2;
import app.lamp2.SchedulesScreen;
import app.lamp2.Sunrise;
import app.lamp2.SettingsScreen2;
import app.lamp2.BlinkHelp;

import p0.p2_2;

// Compose render helpers for rows, the level glow, headings, lists, backgrounds, the main screen and pages.
public abstract class LampScreensKt {

    /**
     * Components are red, green, blue and level, in the order renderCard passes them to the
     * GlowView constructor.
     */
    public static final GlowView accentColor = new GlowView(1.0, 0.8, 0.58, 0.85);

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
        // The body is skipped only when bit 0 is clear and neither field holds its 4/32 code. 0x13
        // covers bit 0 plus the low bits of the row and send fields, and 18 is 2 | 16.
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
            // dirty & 0x70 forwards only the send field. This lines up because send is also the
            // second parameter of the button.
            ScheduleScreensKt.ActionButton(row.open, send, null, false, null, composer, dirty & 0x70, 124);
            ScheduleScreensKt.Divider(null, composer, 0, 1);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            // The restart gets the caller's changed, not dirty, so the checks above run again on
            // the next pass.
            scope.d = new ThunkInvoker(row, send, changed, 15);
        }
    }

    public static final void renderLevelGlow(double level, boolean on, double dragScale, GlowView glow,
            d1.q_2 modifier, String label, b6.a_2 onTap, b6.e_2 onLevelChange, boolean draggable,
            p0.p_2 composer, int changed, int defaults) {
        composer.Y(1336339907);
        int dirty;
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
        // glow and modifier are always checked without looking at changed, unlike the first three
        // parameters.
        dirty |= composer.i(glow) ? 2048 : 1024;
        dirty |= composer.g(modifier) ? 16384 : 8192;
        // The defaults bit for the parameter at zero-based position n is 1 << n, so label
        // (position 5) is 0x20 and draggable (position 8) is 0x100. A defaulted parameter gets
        // both bits of its field, for example 0x30000 for label.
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
        // The body runs unless every one of the nine 3-bit parameter fields has its lower code bit
        // set and bit 0 is clear. 0x2492492 (38347922) is exactly those lower bits: 2, 16, 128,
        // 1024, 8192, 65536, 524288, 4194304 and 33554432.
        if (composer.P(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            if (labelDefault != 0) {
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
            // The default tap and level-change callbacks are made on the first pass and reused
            // from storage afterwards. The default for draggable is true.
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
            // The remembered objects below are created once and read back in this fixed order.
            // Moving one, or inserting a new one between them, changes which stored object each
            // later read picks up.
            Object rememberedDrag = composer.M();
            if (rememberedDrag == empty) {
                rememberedDrag = new DragState(density.c());
                composer.h0(rememberedDrag);
            }
            DragState dragState = (DragState) rememberedDrag;
            Object rememberedDragLevel = composer.M();
            if (rememberedDragLevel == empty) {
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
            // When off, the target is 0 whatever level is. A non-null drag level replaces both
            // cases.
            float targetLevel = d7.d_2.q((float) (dragged != null ? dragged.doubleValue() : on ? level : 0.0), 0.0F,
                    1.0F);
            p2_2 animatedLevel = m.e_2.a(targetLevel, LampTheme.motionSpec(), "level", composer);
            // While a drag level is set it is shown directly instead of the animated one.
            float shownLevel = (Double) dragLevel.getValue() == null
                    ? ((Number) animatedLevel.getValue()).floatValue()
                    : targetLevel;
            float glowTarget = (float) glow.intensity;
            m.q_2 easing = LampTheme.easing;
            p2_2 animatedGlow = m.e_2.a(glowTarget, m.d_2.m(900, 2, easing), "glow", composer);
            p2_2 animatedColor = l.v0_2.a(glowToColor(glow), m.d_2.m(900, 2, easing), "glowColor", composer);
            Object rememberedPointer = composer.M();
            if (rememberedPointer == empty) {
                rememberedPointer = new p0.z0_2(-1);
                composer.h0(rememberedPointer);
            }
            p0.z0_2 pointerId = (p0.z0_2) rememberedPointer;
            long glowLight = glowAt(glow, 0.38);
            long glowDark = glowAt(glow, -0.14);
            long glowBright = glowAt(glow, 0.66);
            long glowMid = glowAt(glow, 0.32);
            long glowPale = glowAt(glow, 0.7);
            long glowSoft = glowAt(glow, 0.2);
            p0.t0_2 onState = p0.q_2.w(on, composer);
            p0.t0_2 tapState = p0.q_2.w(tapHandler, composer);
            p0.t0_2 changeState = p0.q_2.w(changeHandler, composer);
            d1.n_2 base = d1.n_2.a;
            d1.q_2 dragModifier;
            if (!draggable) {
                composer.X(27484683);
                composer.q(false);
                dragModifier = base;
            } else {
                composer.X(27489174);
                Double pointerKey = dragScale;
                boolean handlerInvalid = composer.i(dragState) | composer.g(onState) | (dirty & 0x380) == 256
                        | composer.i(haptics) | composer.g(tapState) | composer.g(changeState);
                Object rememberedHandler = composer.M();
                if (handlerInvalid || rememberedHandler == empty) {
                    LevelDragHandler handler = new LevelDragHandler(dragState, dragScale, haptics, layoutState,
                            onState, tapState, changeState, dragLevel, pointerId);
                    composer.h0(handler);
                    rememberedHandler = handler;
                }
                dragModifier = x1.d0_2.a(base, pointerKey, (PointerInputEventHandler) rememberedHandler);
                composer.q(false);
            }
            Object rememberedLayoutCallback = composer.M();
            if (rememberedLayoutCallback == empty) {
                rememberedLayoutCallback = new f2(layoutState, 6);
                composer.h0(rememberedLayoutCallback);
            }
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
            // Every value the draw block captures is listed in this check. A captured value left
            // out of it would stay stale in the stored block.
            boolean drawInvalid = composer.g(animatedGlow) | composer.g(animatedColor) | (dirty & 0x70) == 32
                    | composer.d(shownLevel) | composer.f(glowLight) | composer.f(glowDark) | composer.f(glowBright)
                    | composer.f(glowMid) | composer.f(glowPale) | composer.f(glowSoft);
            Object rememberedDraw = composer.M();
            if (drawInvalid || rememberedDraw == empty) {
                rememberedDraw = new ClockHandDraw(on, glowSoft, animatedGlow, animatedColor, shownLevel, glowLight,
                        glowDark, glowBright, glowMid, glowPale);
                composer.h0(rememberedDraw);
            }
            o.m_2.a(fill, (b6.c_2) rememberedDraw, composer, 6);
            if (shownLabel != null) {
                composer.X(683179866);
                long labelColor = LampTheme.labelText;
                long labelSize = LampTheme.labelSize;
                // The label field sits at bits 16-17 of dirty. Shifting right by 15 moves it to
                // bits 1-2, the first-parameter slot of the text call, and 0xe keeps only that
                // slot.
                m0.h_2.a(shownLabel, u.b_2.r(base, 14), labelColor, labelSize, null, 0L, new z2.k_2(3), 0L, 0, false,
                        0, 0, null, composer, 0xe & dirty >> 15 | 0x61b0, 0, 261096);
            } else {
                composer.X(658334265);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
            changeHandler = onLevelChange;
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            // shownLabel, tapHandler and changeHandler hold the values resolved when the body ran.
            // The caller's defaults mask is passed as well, so defaulted parameters are resolved
            // again on restart.
            scope.d = new GlowRestarter(level, on, dragScale, glow, modifier, shownLabel, tapHandler, changeHandler,
                    draggable, changed, defaults);
        }
    }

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
            ScheduleScreensKt.Title(heading.title, null, e6.a_2.C(26), composer, 384, 2);
            String subtitle = heading.line;
            // A null subtitle renders no body text, and a null action below renders no button.
            if (subtitle == null) {
                composer.X(-1647246687);
                composer.q(false);
            } else {
                composer.X(-1647246686);
                ScheduleScreensKt.BodyText(subtitle, null, 0L, 0L, composer, 0, 14);
                composer.q(false);
            }
            // When busy, a 60-wide spinner box is nested inside the heading layout. It is closed
            // before the optional action button.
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
                // 0x180 fills the third field with both bits for the padding modifier built on
                // this line, while 0x70 forwards send.
                ScheduleScreensKt.ActionButton(action, send, u.b_2.v(base, 0.0F, 8, 0.0F, 0.0F, 13), false, null, composer,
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
        // 0x93 adds the low bit of the modifier field (128) to bit 0 and the list and send bits.
        // 146 is 2 | 16 | 128.
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            u.b_2.b(modifier.e(u.b_2.c), u.h_2.g(22), null, null, 0, 0,
                    x0.j_2.c(-1528246525, new l0.h0_2(4, list, send), composer), composer, 1572912);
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
        // The color field always gets 0x30, so its bits in changed are never consulted.
        int dirty = (composer.g(modifier) ? 4 : 2) | changed | 0x30;
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            color = LampTheme.muted;
            Object rememberedDraw = composer.M();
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

    public static final void renderCard(ScreenState screen, b6.c_2 send, p0.p_2 composer, int changed) {
        composer.Y(-1210170573);
        int dirty = (composer.i(screen) ? 4 : 2) | changed | (composer.i(send) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            LampState lamp = screen.lamp;
            GlowView glow = lamp.glow;
            if (lamp.dimmed) {
                // A dimmed lamp keeps its colour and glows at 55% of its level, so 0.8 becomes
                // 0.44.
                double dimmedLevel = glow.intensity * 0.55;
                double red = glow.red;
                double green = glow.green;
                double blue = glow.blue;
                glow = new GlowView(red, green, blue, dimmedLevel);
            }
            u.a0_2 fill = u.b_2.e;
            u.b_2.a(e2.j0_2.r(o.m_2.e(LampTheme.background, fill), "root.main"), null,
                    x0.j_2.c(-1918612727, new ScreenContent(glow, screen, send, 1), composer), composer, 3078);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new f0.l_2(screen, send, changed, 11);
        }
    }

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
            // Each branch forwards only the send field (dirty & 0x70), which matches send being
            // every callee's second parameter.
            if (content instanceof SettingsScreen2) {
                composer.X(1623047066);
                TrialSection(((SettingsScreen2) content).screen, send, composer, dirty & 0x70);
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
            } else if (content instanceof Bedtime2) {
                composer.X(1623056345);
                bedtimeSection(((Bedtime2) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof AdvancedSettings) {
                composer.X(1623058266);
                showPowerSettings(((AdvancedSettings) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof ColorOfWhite) {
                composer.X(1623060350);
                colorTempSection(((ColorOfWhite) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof Credits) {
                composer.X(1623062445);
                ScheduleScreensKt.BodyText("Fraunces font by The Fraunces Project Authors, under the SIL Open Font License 1.1.",
                        u.b_2.v(d1.n_2.a, 0.0F, 8, 0.0F, 0.0F, 13), LampTheme.muted, LampTheme.smallSize, composer,
                        3504, 0);
                composer.q(false);
            } else if (content instanceof AddLamp2) {
                composer.X(1623065945);
                SendScreen.sendContent(((AddLamp2) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof BlinkHelp) {
                composer.X(1623067899);
                warningCard(((BlinkHelp) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof LinkResult) {
                composer.X(1623069948);
                renderHeading(((LinkResult) content).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (content instanceof MissingScreen) {
                composer.X(1623072148);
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
                // The message and the action button share one layout spaced by 20. It is closed
                // first, then the branch group is closed.
                MissingScreen2 info = ((MissingScreen) content).screen;
                ScheduleScreensKt.BodyText(info.text, null, LampTheme.muted, LampTheme.smallSize, composer, 3456, 2);
                ScheduleScreensKt.ActionButton(info.back, send, null, true, null, composer, dirty & 0x70 | 0x6000, 108);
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
            scope.d = new PageRestarter(page, send, changed, 1);
        }
    }
}
