/*
 * Builds the add-lamp screen from an AddLampScreen model. sendContent lays out, top to bottom: an
 * optional title, an optional blinking-lamp picture, the step's text lines, scan controls for the
 * scanCode step, a plug picture, a spinner, a name field, suggestions, two optional choice
 * sections, and then either a confirm box or the button list. Buttons, choices, suggestions, the
 * name field and the confirm box all receive the single onAction callback, while the scan controls
 * use ScannerAction objects built around a ScannerState read through scannerLocal. blinkingLamp
 * drives lamp, which combines a GradientStripeDraw glow with off and lit images, and messageLines
 * places two plugLabel items around a divider. Each method folds its arguments' change flags into
 * a dirty bitmask, keeps its composer calls paired, and finally hands an object holding its
 * arguments and the original changed value to the scope returned by s().
 */
package app.ui;

import com.elmerex.app.R;

import java.util.Iterator;
import java.util.List;

import app.lamp2.RestoreSection;
import app.lamp2.ButtonKind;
import app.lamp2.ButtonModel;
import app.lamp2.LampNameField;
import app.lamp2.ConfirmBoxModel;
import app.lamp2.AddLampScreen;
import app.lamp2.LampPrompt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SendScreen {
    /**
     * Looked up in sendContent through composer.k and cast to ScannerState. When the lookup yields
     * null, the scan button and camera messages are left out, and the scanCode step shows only its
     * text lines.
     */
    public static final p0.z_2 scannerLocal;

    static {
        // Built once in the static initializer, so every call shares this single scannerLocal
        // instance.
        a0.j_2 selector = new a0.j_2(14);
        scannerLocal = new p0.z_2(selector);
    }

    /**
     * Sections are drawn in a fixed order, and each optional one is skipped when its field is
     * null, empty or false. changed carries the caller's flag bits: mask 0x6 belongs to
     * addLampScreen and mask 0x30 to onAction.
     */
    public static final void sendContent(AddLampScreen addLampScreen, b6.c_2 onAction, p0.p_2 composer, int changed) {
        u.a0_2 fillWidth = u.b_2.c;
        List suggestions = addLampScreen.suggestions;
        String title = addLampScreen.title;
        d1.g_2 alignment = d1.d_2.p;
        List buttons = addLampScreen.buttons;
        LampPrompt step = addLampScreen.step;
        List lines = addLampScreen.lines;
        // onAction must be non-null. The check reports it under the name "send".
        Intrinsics.checkNotNullParameter(onAction, "send");
        composer.Y(-195545652);
        int dirty;
        // If the caller left the addLampScreen bits at zero, 4 or 2 is ORed in depending on
        // composer.i(addLampScreen); otherwise the caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(addLampScreen) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Does the same for onAction in mask 0x30, using 32 or 16. For example, with changed 0, i
        // true for the screen and false for onAction, dirty1 is 4 | 16 = 20.
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.i(onAction) ? 32 : 16) : dirty;
        // The second argument is false only when bit 1 is clear and the two slots hold 2 and 16.
        // For example, 18 gives false and 20 gives true. When P returns false, nothing is laid out
        // and only composer.S() runs.
        if (composer.P(dirty1 & 1, (dirty1 & 0x13) != 18)) {
            // step.label is appended after "add.", so step must not be null at this point.
            d1.q_2 titleModifier = e2.j0_2.r(fillWidth, "add.".concat(step.label));
            u.s_2 column = u.q_2.a(u.h_2.g(16), alignment, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            p0.i1_2 ctx = composer.m();
            d1.q_2 columnModifier = d1.a_2.c(titleModifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 factory = d2.g_2.b;
            // Every nested container in this file opens with the same sequence: a0, then either
            // l(factory) or k0 depending on S, then the d2.g_2 setters f, e, g, h and d in that
            // order. A matching q(true) closes the container later; here that is the one near the
            // end of the method.
            composer.a0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, column, composer);
            p0.q_2.y(d2.g_2.e, ctx, composer);
            p0.q_2.q(composer, hashCode, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, columnModifier, composer);
            // An empty title takes the else branch with key -571312308. The same key is reused by
            // several other empty branches below, and each of them is closed by the q(false) that
            // follows its if.
            int length = title.length();
            d1.n_2 emptyModifier = d1.n_2.a;
            p0.e_2 emptyEffects = p0.l_2.a;
            if (length > 0) {
                composer.X(-568384110);
                float border = ScanThemeKt.borderWidth;
                o2.p0_2 font = ScanThemeKt.textStyle(e6.a_2.C(24));
                // The object returned by M() is reused. Only when it equals emptyEffects is a new
                // a0.m_2(23) created and stored through h0.
                Object onTitle = composer.M();
                if (onTitle == emptyEffects) {
                    onTitle = new a0.m_2(23);
                    composer.h0(onTitle);
                }
                m0.h_2.a(title, l2.p_2.a(emptyModifier, false, (b6.c_2) onTitle), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, font, composer, 0, 0, 131068);
            } else {
                composer.X(-571312308);
            }
            composer.q(false);
            // The picture gets u.b_2.t applied to the fillWidth base.
            if (addLampScreen.blinkingLamp) {
                composer.X(-711067700);
                blinkingLamp(u.b_2.t(fillWidth, 0.0F, 4, 1), 0.0F, composer, 54);
            } else {
                composer.X(-571312308);
            }
            composer.q(false);
            // Several lines without their own numbers are shown as a numbered list in this step
            block1: {
                block2: {
                    // Besides needing at least two lines that do not start with a digit, numbering
                    // requires that the step maps to 1 in the switch map and that buttons is
                    // either empty or contains a button with id "iphoneSettings". An empty line
                    // counts as not starting with a digit. If any condition fails, the plain list
                    // below is drawn instead. For example, ["Open Settings", "Tap Camera"] becomes
                    // "1." and "2." rows, but "1. Open" anywhere in the list keeps all lines
                    // plain.
                    if (lines.size() >= 2) {
                        block3: {
                            if (!lines.isEmpty()) {
                                Iterator iterator = lines.iterator();
                                Character character;
                                do {
                                    if (!iterator.hasNext()) {
                                        break block3;
                                    }
                                    String s = (String) iterator.next();
                                    Intrinsics.checkNotNullParameter(s, "<this>");
                                    if (s.length() == 0) {
                                        character = null;
                                    } else {
                                        character = s.charAt(0);
                                    }
                                } while (character == null || !Character.isDigit(character.charValue()));
                                break block2;
                            }
                        }
                        // Case 1 is whichever LampPrompt constant the switch map assigns the value
                        // 1. Every other step takes default and breaks out to the plain list.
                        block4: switch (SendScreenSwitchMaps.$SwitchMap$app$lamp2$LampPrompt[step.ordinal()]) {
                            case 1:
                                {
                                    if (!buttons.isEmpty()) {
                                        if (buttons.isEmpty()) {
                                            break;
                                        }
                                        // Searches the non-empty button list for the id
                                        // "iphoneSettings". If no button has it, break block4
                                        // falls through to the plain list.
                                        Iterator iterator = buttons.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break block4;
                                            }
                                        } while (!Intrinsics.areEqual(((ButtonModel) iterator.next()).id, "iphoneSettings"));
                                    }
                                    composer.X(-568139489);
                                    // index starts at 0 and each row shows nextIndex, so numbering
                                    // is 1-based.
                                    Iterator lineIterator = lines.iterator();
                                    int index = 0;
                                    while (lineIterator.hasNext()) {
                                        Object o1 = lineIterator.next();
                                        int nextIndex = index + 1;
                                        // index can only go negative after int overflow, which
                                        // needs more than Integer.MAX_VALUE lines.
                                        if (index < 0) {
                                            d7.l_2.j1();
                                            throw null;
                                        }
                                        String line = (String) o1;
                                        u.k1_2 row = u.j1_2.a(u.h_2.g(10), d1.d_2.m, composer, 6);
                                        int lineHash = Long.hashCode(composer.T);
                                        p0.i1_2 lineCtx = composer.m();
                                        d1.q_2 lineModifier = d1.a_2.c(emptyModifier, composer);
                                        d2.h_2.a.getClass();
                                        d2.f_2 lineFactory = d2.g_2.b;
                                        composer.a0();
                                        if (composer.S) {
                                            composer.l(lineFactory);
                                        } else {
                                            composer.k0();
                                        }
                                        p0.q_2.y(d2.g_2.f, row, composer);
                                        p0.q_2.y(d2.g_2.e, lineCtx, composer);
                                        p0.q_2.q(composer, lineHash, d2.g_2.g);
                                        p0.q_2.u(composer, d2.g_2.h);
                                        p0.q_2.y(d2.g_2.d, lineModifier, composer);
                                        // The number text uses accentColor and subtitleColor. The
                                        // line itself is drawn by BodyText in accentColor, next to
                                        // the number.
                                        String number = nextIndex + ".";
                                        long accent = ScanThemeKt.accentColor;
                                        m0.h_2.a(number, null, accent, ScanThemeKt.subtitleColor, s2.t_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                                        ScheduleScreensKt.BodyText(line, null, accent, 0L, composer, 384, 10);
                                        // q(true) closes the row opened for this line. The
                                        // q(false) after the loop closes the X group, and break
                                        // block1 skips the plain list.
                                        composer.q(true);
                                        index = nextIndex;
                                    }
                                    composer.q(false);
                                    break block1;
                                }
                            default:
                                break;
                        }
                    }
                }
                // Also reached when lines has zero or one entries. Each line is drawn as BodyText
                // in order, without any prefix.
                composer.X(-571312307);
                for (String s : (List<String>) lines) {
                    ScheduleScreensKt.BodyText(s, null, ScanThemeKt.accentColor, 0L, composer, 384, 10);
                }
                composer.q(false);
            }
            // Scan controls appear only in the scanCode step.
            if (step == LampPrompt.scanCode) {
                composer.X(-711043642);
                ScannerState scanner = (ScannerState) composer.k(scannerLocal);
                if (scanner == null) {
                    composer.X(-567516421);
                    composer.q(false);
                } else {
                    composer.X(-567516420);
                    ButtonModel scanButton = new ButtonModel("scan", "Scan the code", ButtonKind.primary);
                    // The handler is rebuilt when g reports that scanner changed, or when the slot
                    // holds emptyEffects, so it never refers to an outdated scanner. It passes 0
                    // as ScannerAction's second argument, while the Open Settings button passes 1.
                    boolean changedScanner = composer.g(scanner);
                    Object onScan = composer.M();
                    if (changedScanner || onScan == emptyEffects) {
                        onScan = new ScannerAction(scanner, 0);
                        composer.h0(onScan);
                    }
                    ScheduleScreensKt.SettingItem(scanButton, (b6.c_2) onScan, null, false, null, composer, 0, 124);
                    CameraProblem problem = scanner.problem;
                    int problemIndex;
                    // problem is mapped through the switch map. A null problem becomes -1 and
                    // shows nothing extra. Value 1 shows the camera-refused text plus an Open
                    // Settings button, and value 2 shows the no-camera text. Any other value
                    // throws e4.c_2.
                    if (problem == null) {
                        problemIndex = -1;
                    } else {
                        problemIndex = SendScreenSwitchMaps.$SwitchMap$app$ui$CameraProblem[problem.ordinal()];
                    }
                    if (problemIndex != -1) {
                        if (problemIndex != 1) {
                            if (problemIndex != 2) {
                                // The group is closed with q(false) before throwing, so the X/q
                                // pairing still matches on this path.
                                composer.X(-1722559363);
                                composer.q(false);
                                throw new e4.c_2(0);
                            }
                            composer.X(-1722542610);
                            ScheduleScreensKt.BodyText("The camera cannot be used right now. On the other phone, tap Send the link instead, and open the link on this phone.",
                                    e2.j0_2.r(emptyModifier, "scan.noCamera"), ScanThemeKt.errorColor, ScanThemeKt.hintColor, composer, 3510, 0);
                            composer.q(false);
                        } else {
                            composer.X(-1859678201);
                            ScheduleScreensKt.BodyText("Glowbird may not use the camera. Tap Open Settings, then Permissions, and allow the camera. Or open the link the other phone sends.",
                                    e2.j0_2.r(emptyModifier, "scan.refused"), ScanThemeKt.errorColor, ScanThemeKt.hintColor, composer, 3510, 0);
                            ButtonModel settingsButton = new ButtonModel("scan.settings", "Open Settings", ButtonKind.secondary);
                            // Uses the same rebuild rule as onScan, but with ScannerAction's
                            // second argument set to 1.
                            boolean changedSettings = composer.g(scanner);
                            Object onSettings = composer.M();
                            if (changedSettings || onSettings == emptyEffects) {
                                onSettings = new ScannerAction(scanner, 1);
                                composer.h0(onSettings);
                            }
                            ScheduleScreensKt.SettingItem(settingsButton, (b6.c_2) onSettings, null, false, null, composer, 0, 124);
                            composer.q(false);
                        }
                    } else {
                        composer.X(-1859087465);
                        composer.q(false);
                    }
                    composer.q(false);
                }
            } else {
                composer.X(-571312308);
            }
            composer.q(false);
            // Only the first two plugLabels entries are shown, because messageLines reads indexes
            // 0 and 1.
            if (addLampScreen.plugPicture) {
                composer.X(-711011978);
                messageLines(addLampScreen.plugLabels, u.b_2.t(emptyModifier, 0.0F, 8, 1), composer, 48);
            } else {
                composer.X(-571312308);
            }
            composer.q(false);
            if (addLampScreen.spinner) {
                composer.X(-711008997);
                // The spinner sits inside its own box, built with the same open-and-set sequence
                // and closed by q(true) after Spinner is drawn.
                d1.q_2 spinnerModifier = u.b_2.m(fillWidth, 60, Float.NaN);
                b2.p0_2 spinnerAlign = u.l_2.d(d1.d_2.h, false);
                int spinnerHash = Long.hashCode(composer.T);
                p0.i1_2 spinnerCtx = composer.m();
                d1.q_2 spinnerMod = d1.a_2.c(spinnerModifier, composer);
                d2.h_2.a.getClass();
                d2.f_2 spinnerFactory = d2.g_2.b;
                composer.a0();
                if (composer.S) {
                    composer.l(spinnerFactory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(d2.g_2.f, spinnerAlign, composer);
                p0.q_2.y(d2.g_2.e, spinnerCtx, composer);
                p0.q_2.q(composer, spinnerHash, d2.g_2.g);
                p0.q_2.u(composer, d2.g_2.h);
                p0.q_2.y(d2.g_2.d, spinnerMod, composer);
                ScheduleScreensKt.Spinner(null, composer, 0);
                composer.q(true);
            } else {
                composer.X(-571312308);
            }
            composer.q(false);
            LampNameField nameField = addLampScreen.nameField;
            if (nameField == null) {
                composer.X(-566313342);
                composer.q(false);
            } else {
                composer.X(-566313341);
                boolean changedAdd = composer.i(addLampScreen);
                // wheelMask is onAction's slot from dirty1, and 32 there means the onAction flag
                // was set. onField is rebuilt when either addLampScreen or onAction is flagged, so
                // c1.d_2 never keeps stale references. wheelMask is also passed as NameField's
                // changed value, because onAction is NameField's second argument and occupies the
                // same slot.
                int wheelMask = dirty1 & 0x70;
                boolean changedAll = changedAdd | wheelMask == 32;
                Object onField = composer.M();
                if (changedAll || onField == emptyEffects) {
                    onField = new c1.d_2(10, addLampScreen, onAction);
                    composer.h0(onField);
                }
                ScheduleScreensKt.NameField(nameField, onAction, (b6.a_2) onField, composer, wheelMask);
                composer.q(false);
            }
            if (!suggestions.isEmpty()) {
                composer.X(-710997113);
                // Passes onAction's bits plus 0x180 for the literal 2 given as the third argument.
                ScheduleScreensKt.ChoiceGrid(suggestions, onAction, 2, null, composer, dirty1 & 0x70 | 0x180, 8);
            } else {
                composer.X(-571312308);
            }
            composer.q(false);
            // In this section the heading and hint are drawn only when non-empty, but the choices
            // list is always drawn, even if it has no items.
            RestoreSection restoreSection = addLampScreen.same;
            if (restoreSection == null) {
                composer.X(-565999157);
                composer.q(false);
            } else {
                String hint = restoreSection.hint;
                String heading = restoreSection.heading;
                composer.X(-565999156);
                if (heading.length() > 0) {
                    composer.X(203054313);
                    ScheduleScreensKt.Caption(heading, u.b_2.v(emptyModifier, 0.0F, 6, 0.0F, 0.0F, 13), 0L, null, composer, 48, 12);
                } else {
                    composer.X(1994358059);
                }
                composer.q(false);
                ScheduleScreensKt.ChoiceList(restoreSection.choices, onAction, null, composer, dirty1 & 0x70, 4);
                if (hint.length() > 0) {
                    composer.X(203058394);
                    ScheduleScreensKt.BodyText(hint, null, 0L, ScanThemeKt.hintColor, composer, 3072, 6);
                } else {
                    composer.X(1994358059);
                }
                composer.q(false);
                composer.q(false);
            }
            // Unlike the section above, this one draws its heading, choices and hint
            // unconditionally, even when they are empty strings. Its branch has no q(false) of its
            // own; the one after the if closes both branches.
            RestoreSection lastSection = addLampScreen.restore;
            if (lastSection == null) {
                composer.X(-565754784);
            } else {
                composer.X(-565754783);
                ScheduleScreensKt.Caption(lastSection.heading, u.b_2.v(emptyModifier, 0.0F, 6, 0.0F, 0.0F, 13), 0L, null, composer, 48, 12);
                ScheduleScreensKt.ChoiceList(lastSection.choices, onAction, null, composer, dirty1 & 0x70, 4);
                ScheduleScreensKt.BodyText(lastSection.hint, null, 0L, ScanThemeKt.hintColor, composer, 3072, 6);
            }
            composer.q(false);
            ConfirmBoxModel confirm = addLampScreen.confirm;
            // When confirm is present, the confirm box replaces both the button column and
            // smallButton.
            if (confirm != null) {
                composer.X(-565533040);
                ScheduleScreensKt.ConfirmBox(confirm, onAction, null, composer, dirty1 & 0x70, 4);
                composer.q(false);
            } else {
                composer.X(-565398779);
                d1.q_2 paddedModifier = u.b_2.v(emptyModifier, 0.0F, 6, 0.0F, 0.0F, 13);
                // The buttons go in a column spaced by u.h_2.g(10), using the same alignment as
                // the outer column.
                u.s_2 buttonsColumn = u.q_2.a(u.h_2.g(10), alignment, composer, 6);
                int buttonsHash = Long.hashCode(composer.T);
                p0.i1_2 buttonsCtx = composer.m();
                d1.q_2 buttonsMod = d1.a_2.c(paddedModifier, composer);
                d2.h_2.a.getClass();
                d2.f_2 buttonsFactory = d2.g_2.b;
                composer.a0();
                if (composer.S) {
                    composer.l(buttonsFactory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(d2.g_2.f, buttonsColumn, composer);
                p0.q_2.y(d2.g_2.e, buttonsCtx, composer);
                p0.q_2.q(composer, buttonsHash, d2.g_2.g);
                p0.q_2.u(composer, d2.g_2.h);
                p0.q_2.y(d2.g_2.d, buttonsMod, composer);
                composer.X(252109965);
                // Buttons are drawn in list order, each one receiving onAction and onAction's flag
                // bits.
                for (ButtonModel button : (List<ButtonModel>) buttons) {
                    ScheduleScreensKt.SettingItem(button, onAction, null, false, null, composer, dirty1 & 0x70, 124);
                }
                composer.q(false);
                composer.q(true);
                // smallButton is drawn after the button column is closed by q(true), with the same
                // u.b_2.c modifier that was used as the outer column's base.
                ButtonModel smallButton = addLampScreen.smallButton;
                if (smallButton == null) {
                    composer.X(-565178060);
                    composer.q(false);
                } else {
                    composer.X(-565178059);
                    ScheduleScreensKt.SettingItem(smallButton, onAction, u.b_2.c, false, null, composer, dirty1 & 0x70 | 0x180, 120);
                    composer.q(false);
                }
                composer.q(false);
            }
            // Closes the outer column opened near the top of the method.
            composer.q(true);
        } else {
            composer.S();
        }
        // s() may return null, in which case nothing is registered. Otherwise ThunkInvoker
        // receives the original changed value rather than dirty1.
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(addLampScreen, onAction, changed, 0);
        }
    }

    /**
     * Shows a lamp that either blinks or, when motion is reduced, appears as a static off/on pair.
     */
    public static final void blinkingLamp(d1.q_2 modifier, float width, p0.p_2 composer, int changed) {
        composer.Y(-849462578);
        // 0x180 is ORed in unconditionally, so bit 128 is always set. The test below is therefore
        // false only when bit 1 is clear, bit 2 is set, and bit 16 is set. Bit 16 can only come
        // from the caller's changed value.
        int dirty = ((changed & 6) == 0 ? (composer.g("A lamp that blinks twice.") ? 4 : 2) | changed : changed) | 0x180;
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            // The width argument is overwritten with 200 before use, and the restart object built
            // below captures this 200 rather than the caller's value.
            width = 200;
            float lampSize;
            // lampSize is 96 when j() on the value read from e2.n1_2.h is at least 1.5; otherwise
            // it is 200.
            if (((a3.c_2) composer.k(e2.n1_2.h)).j() >= 1.5F) {
                lampSize = 96;
            } else {
                lampSize = width;
            }
            // The cached click object is rebuilt when the first slot holds 4 or when the slot is
            // empty.
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object onLamp = composer.M();
            if (invalid != 0 || onLamp == p0.l_2.a) {
                onLamp = new a0.m_2(24);
                composer.h0(onLamp);
            }
            d1.q_2 labeled = e2.j0_2.r(l2.p_2.a(modifier, false, (b6.c_2) onLamp), "blinkingLamp");
            b2.p0_2 boxAlign = u.l_2.d(d1.d_2.h, false);
            int hashCode = Long.hashCode(composer.T);
            p0.i1_2 ctx = composer.m();
            d1.q_2 boxMod = d1.a_2.c(labeled, composer);
            d2.h_2.a.getClass();
            d2.f_2 factory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            d2.e_2 setPolicy = d2.g_2.f;
            p0.q_2.y(setPolicy, boxAlign, composer);
            d2.e_2 setContext = d2.g_2.e;
            p0.q_2.y(setContext, ctx, composer);
            Integer hashBox = hashCode;
            d2.e_2 setHash = d2.g_2.g;
            p0.q_2.q(composer, hashBox, setHash);
            d2.d_2 hashInit = d2.g_2.h;
            p0.q_2.u(composer, hashInit);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, boxMod, composer);
            if (!LampScreensKt.isReduceMotion(composer)) {
                composer.X(-1655330269);
                // The animated value runs from 0 to 2.8 and uses Restart mode.
                m.b0_2 blinkState = m.d_2.d(m.d_2.k("blink", composer, 0), 0.0F, 2.8F,
                        m.d_2.j(m.d_2.m(2800, 2, m.v_2.b), m.n0_2.Restart, 4), "t", composer, 28728, 0);
                List times = BlinkPattern.times;
                double progress = ((Number) blinkState.f.getValue()).floatValue();
                // Folds the value into the range 0 to 2.8. For example, a progress of 3.0 gives a
                // cycle of 0.2.
                double cycle = progress - Math.floor(progress / 2.8) * 2.8;
                // Brightness dips and recovers around each blink time of the 2.8 s cycle
                Iterator iterator = BlinkPattern.times.iterator();
                double brightness;
                while (true) {
                    if (!iterator.hasNext()) {
                        brightness = 1.0;
                        break;
                    }
                    // Each blink time t opens a 0.3-wide window. Within it, d8 = (cycle - t) /
                    // 0.3; brightness falls from 1 to 0 while d8 goes from 0 to 0.3, then rises
                    // back to 1 at d8 = 1. For example, with t = 0.5: cycle 0.545 gives d8 = 0.15
                    // and brightness 0.5, and cycle 0.71 gives d8 = 0.7 and brightness about
                    // 0.571. The first window that matches wins, and outside all windows
                    // brightness stays 1.0.
                    double doubleValue = ((Number) iterator.next()).doubleValue();
                    if (cycle >= doubleValue && cycle <= doubleValue + 0.3) {
                        double d8 = (cycle - doubleValue) / 0.3;
                        brightness = d8 < 0.3 ? 1 - d8 * 3.3333333333333335 : 1.4285714285714286 * (d8 - 0.3);
                        break;
                    }
                }
                // The computed brightness is narrowed to float and passed to lamp together with
                // lampSize.
                lamp((float) brightness, lampSize, composer, 0);
                composer.q(false);
            } else {
                composer.X(-1655630349);
                // With reduced motion, two lamps are placed in a container spaced by u.h_2.g(24),
                // one at brightness 0 and one at 1. The factory and setters are reused from above.
                u.k1_2 litRow = u.j1_2.a(u.h_2.g(24), d1.d_2.n, composer, 54);
                int litHash = Long.hashCode(composer.T);
                p0.i1_2 litCtx = composer.m();
                d1.q_2 litMod = d1.a_2.c(d1.n_2.a, composer);
                composer.a0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(setPolicy, litRow, composer);
                p0.q_2.y(setContext, litCtx, composer);
                b.b_2.v(litHash, composer, setHash, composer, hashInit);
                p0.q_2.y(setModifier, litMod, composer);
                lamp(0.0F, lampSize, composer, 6);
                lamp(1.0F, lampSize, composer, 6);
                composer.q(true);
                composer.q(false);
            }
            // Closes the box opened around the labeled modifier.
            composer.q(true);
        } else {
            composer.S();
        }
        // Same registration as in sendContent, capturing modifier, width and the original changed
        // value.
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ElevatedTextInvoker(modifier, width, changed);
        }
    }

    /**
     * Callers in this file pass brightness values from 0 to 1. size sets both the image boxes and,
     * scaled by 1.1, the glow area.
     */
    public static final void lamp(float brightness, float size, p0.p_2 composer, int changed) {
        composer.Y(-1791774236);
        // brightness's slot takes 4 or 2 from d(brightness) only when the caller left it at zero.
        // size's 32 or 16 is always ORed in, whatever changed holds.
        int dirty = ((changed & 6) == 0 ? (composer.d(brightness) ? 4 : 2) | changed : changed) | (composer.d(size) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            b2.p0_2 boxAlign = u.l_2.d(d1.d_2.h, false);
            int hashCode = Long.hashCode(composer.T);
            p0.i1_2 ctx = composer.m();
            d1.n_2 outer = d1.n_2.a;
            d1.q_2 outerMod = d1.a_2.c(outer, composer);
            d2.h_2.a.getClass();
            d2.f_2 factory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            d2.e_2 setPolicy = d2.g_2.f;
            p0.q_2.y(setPolicy, boxAlign, composer);
            d2.e_2 setContext = d2.g_2.e;
            p0.q_2.y(setContext, ctx, composer);
            Integer hashBox = hashCode;
            d2.e_2 setHash = d2.g_2.g;
            p0.q_2.q(composer, hashBox, setHash);
            d2.d_2 hashInit = d2.g_2.h;
            p0.q_2.u(composer, hashInit);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, outerMod, composer);
            // The glow area is 1.1 times size. For example, size 200 gives 220, and size 96 gives
            // 105.6.
            d1.q_2 sized = u.b_2.x(outer, 1.1F * size);
            // GradientStripeDraw captures brightness, so it is rebuilt when brightness's slot
            // holds 4 or the slot is empty.
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object onGlow = composer.M();
            if (invalid != 0 || onGlow == p0.l_2.a) {
                onGlow = new GradientStripeDraw(brightness);
                composer.h0(onGlow);
            }
            o.m_2.a(sized, (b6.Callback) onGlow, composer, 0);
            // The inner box is exactly size and uses the d1.d_2.d alignment, so both images share
            // one square.
            d1.q_2 sizedInner = u.b_2.l(outer, size);
            b2.p0_2 innerAlign = u.l_2.d(d1.d_2.d, false);
            int innerHash = Long.hashCode(composer.T);
            p0.i1_2 innerCtx = composer.m();
            d1.q_2 innerMod = d1.a_2.c(sizedInner, composer);
            composer.a0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setPolicy, innerAlign, composer);
            p0.q_2.y(setContext, innerCtx, composer);
            b.b_2.v(innerHash, composer, setHash, composer, hashInit);
            p0.q_2.y(setModifier, innerMod, composer);
            // The off image is drawn at full size. The lit image follows with brightness passed to
            // h1.g_2.a, and both use the same b2.g_2.a scale.
            p1.b_2 offPainter = d7.l_2.s0(R.drawable.blink_lamp_off, composer);
            d1.q_2 offMod = u.b_2.l(outer, size);
            b2.v0_2 scale = b2.g_2.a;
            o.m_2.b(offPainter, offMod, null, scale, 0.0F, composer, 24632, 104);
            o.m_2.b(d7.l_2.s0(R.drawable.blink_lamp_lit, composer), h1.g_2.a(u.b_2.l(outer, size), brightness), null, scale, 0.0F, composer, 24632,
                    104);
            // The two q(true) calls close the inner box and then the outer box.
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new LampRestart(brightness, size, changed);
        }
    }

    /**
     * Shows the first two entries of list as plug labels on either side of a divider. Entries past
     * index 1 are ignored.
     */
    public static final void messageLines(List list, d1.q_2 modifier, p0.p_2 composer, int changed) {
        composer.Y(679983836);
        // Only list's slot is computed, with 4 or 2; all other bits come from changed as given.
        int dirty = (composer.i(list) ? 4 : 2) | changed;
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            // The caller's modifier is chained with u.b_2.c before the row is built.
            d1.q_2 rowModifier = modifier.e(u.b_2.c);
            d1.h_2 verticalAlignment = d1.d_2.m;
            u.k1_2 rowInfo = u.j1_2.a(u.h_2.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            p0.i1_2 ctx = composer.m();
            d1.q_2 rowMod = d1.a_2.c(rowModifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 factory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, rowInfo, composer);
            p0.q_2.y(d2.g_2.e, ctx, composer);
            p0.q_2.q(composer, hashCode, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, rowMod, composer);
            // getOrNull returns null for a missing index, which is replaced by "". For example,
            // ["A"] gives the labels "A" and "", and an empty list gives two empty labels.
            String first = (String) CollectionsKt.getOrNull(list, 0);
            // The first label is drawn unselected and the second selected, so the two use
            // different colors and alphas.
            plugLabel(false, first == null ? "" : first, u.n0_2.a(), composer, 6);
            // The divider between the labels is built from a padded modifier with sizes 44 and 1
            // and is filled with dividerColor.
            d1.q_2 spacer = u.b_2.l(u.b_2.D(u.b_2.v(d1.n_2.a, 0.0F, 32, 0.0F, 0.0F, 13), 44), 1);
            u.l_2.a(o.m_2.e(ScanThemeKt.dividerColor, spacer), composer, 6);
            String second = (String) CollectionsKt.getOrNull(list, 1);
            plugLabel(true, second != null ? second : "", u.n0_2.a(), composer, 6);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            // The restart object receives list, modifier and the original changed value, with 5 as
            // the last argument.
            scope.d = new ScreenRestarts(list, modifier, changed, 5);
        }
    }

    public static final void plugLabel(boolean selected, String label, d1.q_2 modifier, p0.p_2 composer, int changed) {
        composer.Y(2134678114);
        // label's slot takes 32 or 16 and modifier's slot takes 256 or 128, with changed ORed on
        // top. 146 is 128 + 16 + 2, matching the test used in blinkingLamp.
        int dirty = changed | (composer.g(label) ? 32 : 16) | (composer.g(modifier) ? 256 : 128);
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            d1.g_2 centerAlignment = d1.d_2.q;
            u.s_2 columnInfo = u.q_2.a(u.h_2.g(12), centerAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            p0.i1_2 ctx = composer.m();
            d1.q_2 columnFinal = d1.a_2.c(modifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 factory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            d2.e_2 setPolicy = d2.g_2.f;
            p0.q_2.y(setPolicy, columnInfo, composer);
            d2.e_2 setContext = d2.g_2.e;
            p0.q_2.y(setContext, ctx, composer);
            Integer hashBox = hashCode;
            d2.e_2 setHash = d2.g_2.g;
            p0.q_2.q(composer, hashBox, setHash);
            d2.d_2 hashInit = d2.g_2.h;
            p0.q_2.u(composer, hashInit);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, columnFinal, composer);
            d1.n_2 base = d1.n_2.a;
            // The circle is built at size 64 and clipped with z.e_2.a.
            d1.q_2 circle = h1.g_2.b(u.b_2.x(base, 64), z.e_2.a);
            long plugColor = ScanThemeKt.errorColor;
            // The circle's fill is errorColor combined with 0.2 when selected and 0.07 otherwise.
            d1.q_2 bordered = o.m_2.e(k1.r_2.b(selected ? 0.2F : 0.07F, plugColor), circle);
            b2.p0_2 boxAlign = u.l_2.d(d1.d_2.h, false);
            int boxHash = Long.hashCode(composer.T);
            p0.i1_2 boxCtx = composer.m();
            d1.q_2 boxMod = d1.a_2.c(bordered, composer);
            composer.a0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setPolicy, boxAlign, composer);
            p0.q_2.y(setContext, boxCtx, composer);
            b.b_2.v(boxHash, composer, setHash, composer, hashInit);
            p0.q_2.y(setModifier, boxMod, composer);
            // The icon modifier receives 1.0 when selected and 0.6 otherwise.
            d1.q_2 tint = h1.g_2.a(base, selected ? 1.0F : 0.6F);
            long iconColor = selected ? plugColor : ScanThemeKt.warningColor;
            float iconSize = 26;
            float iconStroke = (float) 1.4;
            // The plug icon is drawn at size 26 with a stroke of 1.4, in the color chosen above.
            ScheduleScreensKt.Icon(WeatherIconType.plug, tint, iconColor, iconSize, iconStroke, composer, 27654, 0);
            composer.q(true);
            // dirty >> 3 & 0xe moves label's bits from slot 0x70 to slot 0xe for Caption's first
            // argument. For example, a flagged label contributes 32, which becomes 4.
            ScheduleScreensKt.Caption(label, null, selected ? ScanThemeKt.accentColor : ScanThemeKt.warningColor, new z2.k_2(3), composer, dirty >> 3 & 0xe, 2);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            // Registers PlugLabelRestart with selected, label, modifier and the original changed
            // value.
            scope.d = new PlugLabelRestart(selected, label, modifier, changed);
        }
    }
}
