/*
 * Draws the scan screens. ScanScreen builds a root box with a back handler, the current top page,
 * an animated page stack and an animated blink-card overlay that ScanContent fills.
 * ScanStateContent picks one screen per PhoneStep, and JoinContent draws the join step. Each
 * function opens a group with Y, builds change bits from composer.i and composer.e, and then
 * either emits its content or calls composer.S(). Afterwards it stores an object holding its
 * arguments in composer.s()'s scope. Objects made once are read from the composer with M and, when
 * the slot holds p0.l_2.a, built and stored with h0.
 */
package app.ui;

import app.actions.n2_2;

import app.lamp2.BlinkCardScreen;
import app.lamp2.ButtonModel;
import app.lamp2.ClockWrong;
import app.lamp2.ConfirmBoxModel;
import app.lamp2.Join;
import app.lamp2.JoinScreenModel;
import app.model.Launching;
import app.lamp2.Main;
import app.lamp2.PageScreen;
import app.lamp2.PhoneStep;
import app.lamp2.ScreenModel;
import app.lamp2.WelcomeStep;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;
import p0.q2_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScanScreensKt {

    /**
     * ScanScreen calls defaultLayout.a(pageOpen) when it hands the root content to p0.q_2.a.
     */
    public static final q2_2 defaultLayout = new q2_2(new a0.j_2(17));
    public static final SemanticsConverter defaultCallback = new SemanticsConverter(6);

    /** Dimmed overlay with the blink card: spinner, title, text lines and buttons. */
    public static final void ScanContent(BlinkCardScreen model, b6.c_2 send, p0.p_2 composer, int changed) {
        // The same start alignment is given to both the card column and the buttons column.
        d1.g_2 startAlignment = d1.d_2.p;
        Intrinsics.checkNotNullParameter(model, "model");
        List buttons = model.buttons;
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(427771720);
        // Bits 4 and 2 record whether composer.i found model changed or the same; they sit in the
        // low bits kept for the first parameter.
        int dirtyModel = changed | (composer.i(model) ? 4 : 2);
        // send is checked only when the caller left bits 0x30 empty; if changed already carries
        // bits for send, those are kept as given.
        int dirty = (changed & 0x30) == 0 ? dirtyModel | (composer.i(send) ? 32 : 16) : dirtyModel;
        // Worked case: changed 0 with model and send both the same gives 2 | 16 = 18, and 18 &
        // 0x13 is 18. The second argument is then false and the else branch calls composer.S(); a
        // changed model or send sets 4 or 32 and the body runs.
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            u.a0_2 fillMaxSize = u.b_2.e;
            // Full-size scrim painted with k1.r_2.b_3 at alpha 0.55 behind the card.
            d1.q_2 scrim = o.m_2.e(k1.r_2.b(0.55F, k1.r_2.b_3), fillMaxSize);
            Object interactionSource = composer.M();
            p0.e_2 empty = p0.l_2.a;
            // The interaction source is built only when the slot holds the empty marker, so later
            // passes reuse the same s.g_2.
            if (interactionSource == empty) {
                interactionSource = new s.g_2();
                composer.h0(interactionSource);
            }
            s.g_2 interactions = (s.g_2) interactionSource;
            Object onClick = composer.M();
            if (onClick == empty) {
                onClick = new a0.j_2(16);
                composer.h0(onClick);
            }
            // The scrim takes clicks with the kept interaction source and the a0.j_2(16) object;
            // ProgressIndicator uses the same pairing.
            d1.q_2 scanScreenStyle = o.m_2.h(scrim, interactions, false, null, (b6.a_2) onClick, 28);
            b2.p0_2 boxPolicy = u.l_2.d(d1.d_2.k, false);
            // The hash of composer.T becomes this node's composite key and is applied through
            // setCompositeKey below.
            int compositeKey = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 focusStyle = d1.a_2.c(scanScreenStyle, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            // Emit a layout node: create or reuse it, then apply policy, locals, key and modifier
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            p0.q_2.y(setMeasurePolicy, boxPolicy, composer);
            d2.e_2 setLocals = d2.g_2.e;
            p0.q_2.y(setLocals, locals, composer);
            Integer compositeKeyBoxed = compositeKey;
            d2.e_2 setCompositeKey = d2.g_2.g;
            p0.q_2.q(composer, compositeKeyBoxed, setCompositeKey);
            d2.d_2 updateModifier = d2.g_2.h;
            p0.q_2.u(composer, updateModifier);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, focusStyle, composer);
            WeakHashMap insetsCache = u.u1_2.w;
            u.a_2 screenTransition = u.o_2.f(composer).e;
            d1.n_2 base = d1.n_2.a;
            // The card is first padded by u.o_2.f(composer).e and only then given the 20 side
            // padding and the 440 bound.
            d1.q_2 padded = u.b_2.G(base, screenTransition);
            float horizontalPadding = 20;
            d1.q_2 cardStyle = u.b_2.F(u.b_2.v(padded, horizontalPadding, 0.0F, horizontalPadding, 34, 2), 0.0F, 440, 1)
                    .e(u.b_2.c);
            float cornerRadius = 10;
            // cornerRadius 10 shapes both the clip here and the border below, so the border
            // follows the clipped edge.
            d1.q_2 scanCardStyle = h1.g_2.b(cardStyle, z.e_2.b(cornerRadius));
            // The card is painted primaryColor with a 1-wide dividerColor border, padded 24
            // inside, and tagged "blinkCard".
            d1.q_2 scanCard = e2.j0_2.r(
                    u.b_2.r(
                            o.m_2.f(
                                    o.m_2.e(ScanThemeKt.primaryColor, scanCardStyle),
                                    1,
                                    ScanThemeKt.dividerColor,
                                    z.e_2.b(cornerRadius)),
                            24),
                    "blinkCard");
            // Card column with 14 between children and start alignment; it holds the header row,
            // the text lines and the buttons.
            u.s_2 scanLayout = u.q_2.a(u.h_2.g(14), startAlignment, composer, 6);
            int cardKey = Long.hashCode(composer.T);
            p0.i1_2 cardLocals = composer.m();
            d1.q_2 cardModifier = d1.a_2.c(scanCard, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setMeasurePolicy, scanLayout, composer);
            p0.q_2.y(setLocals, cardLocals, composer);
            // b.b_2.v covers the composite key and modifier-update steps that the outer box
            // performs one by one.
            b.b_2.v(cardKey, composer, setCompositeKey, composer, updateModifier);
            p0.q_2.y(setModifier, cardModifier, composer);
            // Header row with 12 between children and d1.d_2.n alignment; it holds the optional
            // spinner and the title.
            u.k1_2 mainLayout = u.j1_2.a(u.h_2.g(12), d1.d_2.n, composer, 54);
            int headerKey = Long.hashCode(composer.T);
            p0.i1_2 headerLocals = composer.m();
            d1.q_2 headerModifier = d1.a_2.c(base, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setMeasurePolicy, mainLayout, composer);
            p0.q_2.y(setLocals, headerLocals, composer);
            b.b_2.v(headerKey, composer, setCompositeKey, composer, updateModifier);
            p0.q_2.y(setModifier, headerModifier, composer);
            // Both branches open a group with a different key, and the q(false) after the if
            // closes whichever was opened, so the spinner and no-spinner cases stay in separate
            // groups.
            if (model.spinner) {
                composer.X(728444561);
                ScheduleScreensKt.Spinner(null, composer, 0);
            } else {
                composer.X(1098397562);
            }
            composer.q(false);
            String title = model.title;
            // textStyle gives the title accentColor and the theme font at size 24.
            o2.p0_2 titleStyle = ScanThemeKt.textStyle(e6.a_2.C(24));
            // SemanticsConverter(9) is kept once and attached to the title through l2.p_2.a.
            Object titleSemantics = composer.M();
            if (titleSemantics == empty) {
                titleSemantics = new SemanticsConverter(9);
                composer.h0(titleSemantics);
            }
            m0.h_2.a(title, l2.p_2.a(base, false, (b6.c_2) titleSemantics), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 131068);
            // Closes the header row node; the text lines that follow belong to the card column.
            composer.q(true);
            // One group wraps the whole loop; each entry of model.lines becomes one BodyText, and
            // an empty list emits nothing inside it.
            composer.X(-1745351094);
            for (String line : (List<String>) model.lines) {
                ScheduleScreensKt.BodyText(line, null, 0L, 0L, composer, 0, 14);
            }
            composer.q(false);
            // The buttons column is emitted only when buttons has entries; an empty list opens a
            // group with another key instead, so no empty column is laid out.
            if (!buttons.isEmpty()) {
                composer.X(1728771257);
                d1.q_2 lowerModelStyle = u.b_2.v(base, 0.0F, 4, 0.0F, 0.0F, 13);
                // Button spacing reuses cornerRadius, so the buttons sit 10 apart, start aligned,
                // 4 below the text.
                u.s_2 buttonsLayout = u.q_2.a(u.h_2.g(cornerRadius), startAlignment, composer, 6);
                int buttonsKey = Long.hashCode(composer.T);
                p0.i1_2 buttonsLocals = composer.m();
                d1.q_2 buttonsModifier = d1.a_2.c(lowerModelStyle, composer);
                d2.h_2.a.getClass();
                d2.f_2 buttonsNodeFactory = d2.g_2.b;
                composer.a0();
                if (composer.S) {
                    composer.l(buttonsNodeFactory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(d2.g_2.f, buttonsLayout, composer);
                p0.q_2.y(d2.g_2.e, buttonsLocals, composer);
                p0.q_2.q(composer, buttonsKey, d2.g_2.g);
                p0.q_2.u(composer, d2.g_2.h);
                p0.q_2.y(d2.g_2.d, buttonsModifier, composer);
                composer.X(-1459116471);
                for (ButtonModel button : (List<ButtonModel>) buttons) {
                    // dirty & 0x70 passes on only send's bits, and SettingItem also takes send as
                    // its second parameter.
                    ScheduleScreensKt.SettingItem(button, send, null, false, null, composer, dirty & 0x70, 124);
                }
                composer.q(false);
                composer.q(true);
            } else {
                composer.X(1720001078);
            }
            // These three closes end, in order, the group of the buttons branch, the card column
            // and the scrim box; removing one would unbalance the composer's groups.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            // ThunkInvoker keeps model, send and changed, so the stored scope can repeat this call
            // with the same arguments.
            scope.d = new ThunkInvoker(model, send, changed, 18);
        }
    }

    /** Screen with the page stack, a back handler and the animated blink card overlay. */
    public static final void ScanScreen(ScreenModel screen, int index, b6.c_2 send, b6.c_2 systemPath, p0.p_2 composer,
            int changed) {
        // ScanScreen has no early return: every pass builds the back handler, root box, page stack
        // and card overlay, and only their contents depend on screen.
        Intrinsics.checkNotNullParameter(screen, "screen");
        BlinkCardScreen card = screen.blinkCard;
        Intrinsics.checkNotNullParameter(send, "send");
        Intrinsics.checkNotNullParameter(systemPath, "systemPath");
        composer.Y(165062380);
        // Bits are set for screen (4 or 2), index via composer.e (32 or 16) and systemPath (2048
        // or 1024); send's bits 128 and 256 are not computed here and come only from changed.
        int dirty = changed | (composer.i(screen) ? 4 : 2) | (composer.e(index) ? 32 : 16)
                | (composer.i(systemPath) ? 2048 : 1024);
        // 0x493 selects bit 0 and the 'same' bits 2, 16, 128 and 1024. The result equals 1170 only
        // when all four are set and bit 0 is clear, and only then is the second argument false.
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            ArrayList pages = screen.pages;
            // Worked case: no pages, no card and shareSheetOpen false give false, which disables
            // back handling; any one of the three enables it.
            boolean backEnabled = !pages.isEmpty() || card != null || screen.shareSheetOpen;
            // 0x1c00 holds systemPath's bits, and 2048 means systemPath changed. The
            // non-short-circuit | makes both composer.i calls run on every pass.
            boolean invalid = (dirty & 0x1c00) == 2048 | (composer.i(screen) | composer.i(pages));
            Object onBack = composer.M();
            p0.e_2 empty = p0.l_2.a;
            if (invalid || onBack == empty) {
                // BackAction is rebuilt whenever screen, pages or systemPath changed, so it always
                // holds the current three.
                onBack = new BackAction(screen, pages, systemPath);
                composer.h0(onBack);
            }
            e6.a_2.a(backEnabled, (b6.a_2) onBack, composer, 0);
            d1.q_2 contentStyle = u.b_2.e;
            d1.q_2 scanStyle = o.m_2.e(ScanThemeKt.surfaceColor, contentStyle);
            Object rootSemantics = composer.M();
            if (rootSemantics == empty) {
                rootSemantics = new SemanticsConverter(11);
                composer.h0(rootSemantics);
            }
            // SemanticsConverter(11) is attached to the root box, which is painted surfaceColor
            // over the full size.
            d1.q_2 accountLayout = l2.p_2.a(scanStyle, false, (b6.c_2) rootSemantics);
            d1.i_2 topStart = d1.d_2.d;
            b2.p0_2 rootPolicy = u.l_2.d(topStart, false);
            int rootKey = Long.hashCode(composer.T);
            p0.i1_2 rootLocals = composer.m();
            d1.q_2 rootModifier = d1.a_2.c(accountLayout, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            // Emit a layout node: create or reuse it, then apply policy, locals, key and modifier
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            p0.q_2.y(setMeasurePolicy, rootPolicy, composer);
            d2.e_2 setLocals = d2.g_2.e;
            p0.q_2.y(setLocals, rootLocals, composer);
            Integer rootKeyBoxed = rootKey;
            d2.e_2 setCompositeKey = d2.g_2.g;
            p0.q_2.q(composer, rootKeyBoxed, setCompositeKey);
            d2.d_2 updateModifier = d2.g_2.h;
            p0.q_2.u(composer, updateModifier);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, rootModifier, composer);
            // The top page is the last entry of pages, or null when the list is empty.
            PageScreen topPage = (PageScreen) CollectionsKt.lastOrNull(pages);
            if (topPage != null) {
                composer.X(-2102590711);
                Object pageSemantics = composer.M();
                if (pageSemantics == empty) {
                    pageSemantics = new SemanticsConverter(12);
                    composer.h0(pageSemantics);
                }
                b6.c_2 hiddenSemantics = (b6.c_2) pageSemantics;
                // Only while a page is open does the content box get an l2.c_2 built from
                // SemanticsConverter(12).
                contentStyle = contentStyle.e(new l2.c_2(hiddenSemantics));
            } else {
                composer.X(-2102589505);
            }
            composer.q(false);
            b2.p0_2 contentPolicy = u.l_2.d(topStart, false);
            int contentKey = Long.hashCode(composer.T);
            p0.i1_2 contentLocals = composer.m();
            d1.q_2 contentModifier = d1.a_2.c(contentStyle, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setMeasurePolicy, contentPolicy, composer);
            p0.q_2.y(setLocals, contentLocals, composer);
            b.b_2.v(contentKey, composer, setCompositeKey, composer, updateModifier);
            p0.q_2.y(setModifier, contentModifier, composer);
            Boolean pageOpen = topPage != null;
            p0.q_2.a(defaultLayout.a(pageOpen), x0.j_2.c(-1999042248, new ScanRootContent(screen, topPage, send, 5), composer),
                    composer, 56);
            // While a page is open, ProgressIndicator covers the root content; its doc says it
            // swallows clicks and clears semantics.
            if (topPage != null) {
                composer.X(304853573);
                ProgressIndicator(0, composer);
            } else {
                composer.X(855962570);
            }
            composer.q(false);
            // Closes the content box only; the root box stays open for the page stack and the card
            // overlay, and the final q(true) closes it.
            composer.q(true);
            boolean pagesChanged = composer.i(pages);
            Object pageKeyFactory = composer.M();
            // The key factory is rebuilt when pages changes, so l0.n0_2 always wraps the current
            // list.
            if (pagesChanged || pageKeyFactory == empty) {
                pageKeyFactory = new l0.n0_2(1, pages);
                composer.h0(pageKeyFactory);
            }
            b6.c_2 pageKey = (b6.c_2) pageKeyFactory;
            Object pageTransition = composer.M();
            if (pageTransition == empty) {
                pageTransition = new SemanticsConverter(13);
                composer.h0(pageTransition);
            }
            // topPage, null when no page is open, is the state given to l.i_2.a under the label
            // "pages"; AnimatedContentSlot draws each state with index, screen and send.
            l.i_2.a(topPage, null, pageKey, null, "pages", (b6.c_2) pageTransition,
                    x0.j_2.c(1501357798, new AnimatedContentSlot(index, screen, send), composer), composer, 1794048);
            Object cardHolder = composer.M();
            if (cardHolder == empty) {
                cardHolder = new BlinkCardScreen[1];
                composer.h0(cardHolder);
            }
            // Keeps the last shown card so it can still be drawn while animating out
            BlinkCardScreen[] lastCard = (BlinkCardScreen[]) cardHolder;
            // The holder is written only when a card is shown, so after card turns null it still
            // holds the previous one.
            if (card != null) {
                lastCard[0] = card;
            }
            // Visibility follows card != null, and both specs are built from scanIndicatorStyle().
            // ConstraintsContentLambda gets lastCard so it has a card to draw while hiding.
            l.y_2.b(card != null, null, l.j0_2.a(ScanThemeKt.scanIndicatorStyle(), 2),
                    l.j0_2.b(ScanThemeKt.scanIndicatorStyle(), 2), null,
                    x0.j_2.c(-718116406, new ConstraintsContentLambda(screen, send, lastCard), composer), composer, 196608);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            // a1.d_2 keeps screen, index, send, systemPath and changed so the stored scope can
            // repeat this call.
            scope.d = new a1.d_2(screen, index, send, systemPath, changed);
        }
    }

    /**
     * Chooses the screen for the current PhoneStep. Launching gets an empty surface, Join gets
     * JoinContent, and WelcomeStep, Main and ClockWrong go to LampScreensKt. Any other subtype
     * throws.
     */
    public static final void ScanStateContent(PhoneStep result, b6.c_2 send, p0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(1781779955);
        int dirty = (composer.i(result) ? 4 : 2) | changed | (composer.i(send) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            // Launching is matched with equals before the instanceof checks; it draws only a
            // full-size surfaceColor box tagged "root.launching".
            if (result.equals(Launching.instance)) {
                composer.X(-1401411139);
                u.a0_2 fillMaxSize = u.b_2.e;
                u.l_2.a(e2.j0_2.r(o.m_2.e(ScanThemeKt.surfaceColor, fillMaxSize), "root.launching"), composer, 6);
                composer.q(false);
            } else if (result instanceof Join) {
                composer.X(-1401407826);
                // dirty & 0x70 forwards send's bits, matching send's place as the second parameter
                // of every callee.
                JoinContent(((Join) result).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (result instanceof WelcomeStep) {
                composer.X(-1401405871);
                LampScreensKt.showWelcome(((WelcomeStep) result).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else if (result instanceof Main) {
                composer.X(-1401403922);
                LampScreensKt.renderCard(((Main) result).screen, send, composer, dirty & 0x70);
                composer.q(false);
            } else {
                // For an unmatched subtype, the group is opened and closed before e4.c_2(0) is
                // thrown, so the composer's groups stay balanced up to the throw.
                if (!(result instanceof ClockWrong)) {
                    composer.X(-1401412314);
                    composer.q(false);
                    throw new e4.c_2(0);
                }
                composer.X(-1401401873);
                LampScreensKt.clockWrongScreen(((ClockWrong) result).screen, send, composer, dirty & 0x70);
                composer.q(false);
            }
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            // ScreenRestarts keeps result, send and changed so the stored scope can repeat this
            // call.
            scope.d = new ScreenRestarts(result, send, changed, 14);
        }
    }

    /**
     * The join step of a new phone: "Looking for your lamps" with a spinner while checking, then
     * the line, "Use my lamps" and "Start fresh", the start-fresh confirm box and a failure note.
     * Laid out as the clock-wrong step is (LampScreensKt.clockWrongScreen), from the same widgets.
     */
    public static final void JoinContent(JoinScreenModel screen, b6.c_2 send, p0.p_2 composer, int changed) {
        composer.Y(-1019862312);
        int dirty = changed | (composer.i(screen) ? 4 : 2) | (composer.i(send) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            u.a0_2 fillSize = u.b_2.e;
            // The root is painted with LampTheme.rootModifier over the full size and passed
            // through o.m_2.m with o.m_2.l(composer). The insets from u.o_2.f(composer).l are
            // applied after that.
            d1.q_2 scrolling = o.m_2.m(o.m_2.e(LampTheme.rootModifier, fillSize), o.m_2.l(composer), true);
            d1.q_2 insetPadded = u.b_2.G(scrolling, u.o_2.f(composer).l);
            float sidePadding = 24;
            // sidePadding is used for the sides and for the last padding argument,
            // LampTheme.topInset sets the top, and the node is tagged "root.join".
            d1.q_2 rootModifier = e2.j0_2.r(u.b_2.v(u.b_2.t(insetPadded, sidePadding, 0.0F, 2), 0.0F, LampTheme.topInset, 0.0F, sidePadding, 5), "root.join");
            // Column with 14 between children and start alignment; every later element is its
            // child until the closing q(true).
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
            // brandHeader comes first, followed by a 4-high spacer before the title.
            LampScreensKt.brandHeader(true, composer, 6);
            d1.n_2 base = d1.n_2.a;
            u.b_2.e(u.b_2.l(base, 4), composer);
            // Title style is LampTheme.headlineStyle at size 30, and SemanticsConverter(0) is
            // attached to the title.
            o2.p0_2 headline = LampTheme.headlineStyle(e6.a_2.C(30));
            Object semantics = composer.M();
            if (semantics == p0.l_2.a) {
                semantics = new SemanticsConverter(0);
                composer.h0(semantics);
            }
            m0.h_2.a(screen.title, l2.p_2.a(base, false, (b6.c_2) semantics), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, headline, composer, 0, 0, 131068);
            String line = screen.line;
            // Each optional piece below opens a group with its own key for the absent and the
            // present case, closed by the q(false) after it. A null field therefore emits an empty
            // group instead of nothing.
            if (line == null) {
                composer.X(-1019862311);
            } else {
                composer.X(-1019862310);
                ScheduleScreensKt.BodyText(line, null, 0L, 0L, composer, 0, 14);
            }
            composer.q(false);
            // While the phone looks for its lamps only the spinner shows under the title.
            if (screen.getCode) {
                composer.X(-1019862309);
                ScheduleScreensKt.Spinner(null, composer, 0);
            } else {
                composer.X(-1019862308);
            }
            composer.q(false);
            // Only send's bits are passed on to the buttons and the confirm box, which all take
            // send as their second parameter.
            int sendBits = dirty & 0x70;
            ButtonModel use = screen.buttonModel;
            if (use == null) {
                composer.X(-1019862307);
            } else {
                composer.X(-1019862306);
                // The "use" button alone gets extra top padding of 8 through its modifier
                // argument; the fresh button below uses the default.
                ScheduleScreensKt.SettingItem(use, send, u.b_2.v(base, 0.0F, 8, 0.0F, 0.0F, 13), false, null, composer,
                        sendBits | 0x180, 120);
            }
            composer.q(false);
            ButtonModel fresh = screen.getNew;
            if (fresh == null) {
                composer.X(-1019862305);
            } else {
                composer.X(-1019862304);
                ScheduleScreensKt.SettingItem(fresh, send, null, false, null, composer, sendBits, 124);
            }
            composer.q(false);
            ConfirmBoxModel confirm = screen.box;
            if (confirm == null) {
                composer.X(-1019862303);
            } else {
                composer.X(-1019862302);
                // The confirm box appears whenever screen.box is non-null, independent of the
                // buttons above it.
                ScheduleScreensKt.ConfirmBox(confirm, send, null, composer, sendBits, 4);
            }
            composer.q(false);
            String failed = screen.failed;
            if (failed == null) {
                composer.X(-1019862301);
            } else {
                composer.X(-1019862300);
                // The failure note is drawn in LampTheme.accentColor; the other body lines use
                // BodyText's default color.
                ScheduleScreensKt.BodyText(failed, null, LampTheme.accentColor, 0L, composer, 384, 10);
            }
            composer.q(false);
            // Closes the root column node opened at the start of the body.
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(screen, send, changed, 23);
        }
    }

    /** Full-size box that swallows clicks and clears its semantics. */
    public static final void ProgressIndicator(int changed, p0.p_2 composer) {
        composer.Y(2123352871);
        // changed is the only input, so the second argument is false only when changed is 0.
        if (composer.P(changed & 1, changed != 0)) {
            u.a0_2 fillMaxSize = u.b_2.e;
            Object interactionSource = composer.M();
            p0.e_2 empty = p0.l_2.a;
            if (interactionSource == empty) {
                interactionSource = new s.g_2();
                composer.h0(interactionSource);
            }
            s.g_2 interactions = (s.g_2) interactionSource;
            Object onClick = composer.M();
            if (onClick == empty) {
                onClick = new a0.j_2(16);
                composer.h0(onClick);
            }
            // Full-size box with the same a0.j_2(16) click object and kept interaction source as
            // the scrim in ScanContent.
            d1.q_2 widgetStyle = o.m_2.h(fillMaxSize, interactions, false, null, (b6.a_2) onClick, 28);
            Object semantics = composer.M();
            if (semantics == empty) {
                semantics = new SemanticsConverter(10);
                composer.h0(semantics);
            }
            b6.c_2 clearSemantics = (b6.c_2) semantics;
            AtomicInteger semanticsIds = l2.p_2.a;
            // SemanticsConverter(10) is attached through l2.c_2 to the click-taking box.
            u.l_2.a(widgetStyle.e(new l2.c_2(clearSemantics)), composer, 0);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            // n2_2 keeps changed so the stored scope can repeat this call.
            scope.d = new n2_2(changed);
        }
    }
}
