package app.ui;

import app.actions.TimeWheelSemantics;

import app.lamp2.Presets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import app.lamp2.Action2;
import app.lamp2.ButtonKind;
import app.lamp2.ButtonModel;
import app.lamp2.CancelAction;
import app.lamp2.ChoiceModel;
import app.lamp2.ConfirmBoxModel;
import app.lamp2.DismissAction;
import app.lamp2.LampNameField;
import app.lamp2.NameTarget;
import app.lamp2.NumericUtils;
import app.lamp2.SetupText;
import app.lamp2.SliderModel;
import app.lamp2.TimeEvent;
import app.lamp2.TimeWheelModel;
import app.lamp2.ToggleModel;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import p0.p2_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScheduleScreensKt {
    /**
     * One shape built from ScanThemeKt.cornerRadius and shared by ActionButton, the ChoiceGrid
     * chips and the ChoiceList rows. Clip, fill and border all use this same instance, so changing
     * it restyles all three together.
     */
    public static final z.d_2 CORNER_SHAPE = z.e_2.b(ScanThemeKt.cornerRadius);

    /**
     * Draws a row holding a slider track and a percentage label for a SliderModel. The remembered
     * dragValue holds a Double while a drag is in progress and null otherwise. The track position
     * and the label follow the drag value when it is set, and fall back to model.value and
     * model.valueText when it is null. The track is a SliderTrack object built from the density,
     * the shown value, the model, range, send, haptics, dragValue and tint.
     */
    public static final void SliderSetting(SliderModel model, b6.c_2 send, long tint, p0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(-1682153102);
        int dirty;
        // Slot 0x6 of the mask belongs to model. If the caller left it zero, composer.i(model)
        // chooses 4 or 2. Otherwise the caller's bits are kept unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(model) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Slot 0x30 is filled the same way for send. 0x180 is forced on for tint, so tint is never
        // compared by the composer here.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.i(send) ? 32 : 16) : dirty) | 0x180;
        // 146 is 2 | 16 | 128, the pattern left when neither checked argument reported its upper
        // value (4 or 32). Any other pattern under mask 0x93, or bit 0 being set, makes the second
        // argument true.
        if (composer.P(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            tint = ScanThemeKt.danger;
            // dragValue starts as null from p0.q_2.s and is stored through composer.h0 only when
            // composer.M returns p0.l_2.a. Later passes get the same object back, so an unfinished
            // drag value is kept between passes.
            Object remembered = composer.M();
            p0.e_2 empty = p0.l_2.a;
            if (remembered == empty) {
                remembered = p0.q_2.s(null);
                composer.h0(remembered);
            }
            p0.t0_2 dragValue = (p0.t0_2) remembered;
            s1.a_2 haptics = (s1.a_2) composer.k(e2.n1_2.l);
            // range is the span from model.minimum up to 1.0, kept at 0.0001 or more so
            // snapSliderValue never scales by zero. A minimum of 0.2 gives 0.8; a minimum of 1.0
            // gives 0.0001.
            double range = Math.max(0.0001, 1.0 - model.minimum);
            Double dragged = (Double) dragValue.getValue();
            // A drag value, when present, takes precedence over the model, so the track shows the
            // finger position before the model catches up.
            double shown = dragged != null ? dragged.doubleValue() : model.value;
            a3.c_2 density = (a3.c_2) composer.k(e2.n1_2.h);
            d1.q_2 tagged = e2.j0_2.r(u.b_2.c, "slider");
            // The ScanSettingsHandler semantics object is rebuilt when the send slot equals 32 or
            // composer.i(model) reports a change. Otherwise the stored one from composer.M is
            // reused.
            boolean semanticsChanged = (dirty2 & 0x70) == 32 | composer.i(model);
            Object semantics = composer.M();
            if (semanticsChanged || semantics == empty) {
                semantics = new ScanSettingsHandler(model, send, 0);
                composer.h0(semantics);
            }
            // The row starts from u.b_2.c with the string "slider" applied through e2.j0_2.r, then
            // l2.p_2.a attaches the semantics object. Children sit at d1.d_2.n, with 16 given to
            // u.h_2.g.
            d1.q_2 rowModifier = l2.p_2.a(tagged, false, (b6.c_2) semantics);
            d1.h_2 centerVertically = d1.d_2.n;
            u.k1_2 rowPolicy = u.j1_2.a(u.h_2.g(16), centerVertically, composer, 54);
            // Node emission works in a fixed order. A key is taken from composer.T, the locals
            // from composer.m and the materialized modifier from d1.a_2.c, all before composer.a0.
            // Then composer.l runs with the factory when composer.S is set, or composer.k0
            // otherwise, and p0.q_2.y and p0.q_2.q install policy, locals, key and modifier. Every
            // row, column and box in these functions repeats this order.
            int compositeKey = Long.hashCode(composer.T);
            p0.i1_2 localMap = composer.m();
            d1.q_2 materialized = d1.a_2.c(rowModifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, rowPolicy, composer);
            p0.q_2.y(d2.g_2.e, localMap, composer);
            p0.q_2.q(composer, compositeKey, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // SliderTrack is wrapped by x0.j_2.c and placed in u.b_2.a. Its modifier is built from
            // u.a1_2(1.0F, true) and 44, ahead of the label that follows in the same row.
            u.b_2.a(u.b_2.l(new u.a1_2(1.0F, true), 44), null,
                    x0.j_2.c(1849163564, new SliderTrack(density, shown, model, range, send, haptics, dragValue, tint),
                            composer),
                    composer, 3072);
            // During a drag the label is the dragged fraction as a whole percent: 0.634 becomes
            // NumericUtils.roundToInt(63.4) = 63, shown as "63%". With no drag, the model's own
            // valueText is shown instead.
            Number dragging = (Double) dragValue.getValue();
            String label;
            if (dragging == null
                    || (label = NumericUtils.roundToInt(dragging.doubleValue() * 100) + "%") == null) {
                label = model.valueText;
            }
            long accent = ScanThemeKt.accent;
            long fontSize = ScanThemeKt.largeText;
            m0.h_2.a(label, u.b_2.F(d1.n_2.a, 52, 0.0F, 2), accent, fontSize, null, 0L, new z2.k_2(6), 0L, 0, false, 1,
                    0, null, composer, 25008, 24576, 244712);
            composer.q(true);
        } else {
            composer.S();
        }
        // SliderCallback is built from model, send, tint and the caller's changed mask rather than
        // the computed dirty mask.
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SliderCallback(model, send, tint, changed);
        }
    }

    // Maps a drag position on the track (minus half the thumb) to a value snapped to steps of 0.05.
    public static final double snapSliderValue(float thumbSize, float trackWidth, SliderModel model, double range,
            float position) {
        // span is the distance the thumb center can travel. position is measured from the track
        // start, so half the thumb is taken off before dividing.
        double span = trackWidth - thumbSize;
        double fraction;
        // A zero span, or a fraction that is NaN or infinite (so that Math.abs fails the <=
        // Double.MAX_VALUE test), falls back to 0. A fraction of 0 maps to model.minimum.
        if (span == 0.0 || !(Math.abs(fraction = (position - thumbSize * 0.5) / span) <= Double.MAX_VALUE)) {
            fraction = 0.0;
        }
        // Worked example: thumb 20, track 220, position 110, minimum 0.2, range 0.8. The span is
        // 200 and the fraction is (110 - 10) / 200 = 0.5. The value is 0.5 * 0.8 + 0.2 = 0.6;
        // times 20 is 12, which rounds to 12, and times 0.05 gives 0.6 within floating-point
        // error. A position past the track end gives a fraction above 1, which the inner clamp
        // caps at 1, so the value becomes 1.0. The outer clamp keeps every result inside [minimum,
        // 1.0].
        return NumericUtils.clampDouble(
                NumericUtils.roundToLong((NumericUtils.clampDouble(fraction, 0.0, 1.0) * range + model.minimum) * 20)
                        * 0.05,
                model.minimum, 1.0);
    }

    /**
     * Draws one wheel: itemCount rows, each itemHeight tall, in a column of the given width and
     * five item heights. A LazyItemsBuilder fills the rows through label. The scrolling object
     * passed to r3.a_2.a is an r.h_2 built from snapLayout (an r.b_2 over state), the decay from
     * l.y0_2.a, and m.d_2.l(5, null). TimeWheel uses this method for its hour, minute and AM/PM
     * wheels.
     */
    public static final void WheelColumn(w.q_2 state, int itemCount, float itemHeight, float width, b6.c_2 label,
            p0.p_2 composer, int changed, int defaults) {
        composer.Y(943133716);
        // This method has no shortcut for the state slot: composer.g(state) is always consulted
        // and its result ORed into changed.
        int dirty = (composer.g(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(itemCount) ? 32 : 16;
        }
        // Bit 8 of defaults means width was not given. Its slot is forced to 0xc00, and width
        // becomes 56 once the body runs.
        int widthDefault = defaults & 8;
        if (widthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(width) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(label) ? 16384 : 8192;
        }
        // 9362 is 0x2492, the pattern where every checked slot holds its lower value (2, 16, 1024,
        // 8192). itemHeight's slot 0x180 is never filled here, so only the bits the caller passes
        // in changed count for it.
        if (composer.P(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (widthDefault != 0) {
                width = 56;
            }
            // The r.b_2 is rebuilt when the state slot holds 4. It is also rebuilt when the slot
            // holds none of 2, 4 or 6 and a fresh composer.g(state) reports a change. In every
            // other case the stored one is kept.
            int stateChanged = (dirty & 0xe ^ 6) > 4 && composer.g(state) || (dirty & 6) == 4 ? 1 : 0;
            Object remembered = composer.M();
            p0.e_2 empty = p0.l_2.a;
            if (stateChanged != 0 || remembered == empty) {
                remembered = new r.b_2(state, r.m_2.a);
                composer.h0(remembered);
            }
            r.b_2 snapLayout = (r.b_2) remembered;
            float threshold = r.l_2.a_3;
            a3.c_2 density = (a3.c_2) composer.k(e2.n1_2.h);
            m.s_2 decay = l.y0_2.a(composer);
            // The r.h_2 object depends on snapLayout, decay and density, and is rebuilt when
            // composer.g reports a change in any of them.
            boolean flingChanged = composer.g(snapLayout) | composer.g(decay) | composer.g(density);
            Object fling = composer.M();
            if (flingChanged || fling == empty) {
                m.p0_2 snapSpec = m.d_2.l(5, null);
                fling = new r.h_2(snapLayout, decay, snapSpec);
                composer.h0(fling);
            }
            r.h_2 flingBehavior = (r.h_2) fling;
            // The column height is five item heights: with TimeWheel's 36 this is 180, the same 5
            // * itemHeight that TimeWheel gives its surrounding box.
            d1.q_2 columnModifier = u.b_2.l(u.b_2.D(d1.n_2.a, width), 5 * itemHeight);
            u.g1_2 padding = u.b_2.d(2 * itemHeight, 1);
            d1.g_2 centerHorizontally = d1.d_2.q;
            // The LazyItemsBuilder is rebuilt only when itemCount's slot equals 32 or label's slot
            // equals 16384. A different itemHeight alone reuses the stored builder.
            int contentChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object content = composer.M();
            if (contentChanged != 0 || content == empty) {
                content = new LazyItemsBuilder(itemCount, itemHeight, label);
                composer.h0(content);
            }
            // dirty << 3 & 0x70 moves the state slot from 0xe into 0x70, the slot of r3.a_2.a's
            // second argument where state is passed.
            r3.a_2.a(columnModifier, state, padding, null, centerHorizontally, flingBehavior, false, null,
                    (b6.c_2) content, composer, dirty << 3 & 0x70 | 0x30000);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SliderWrapper(state, itemCount, itemHeight, width, label, changed, defaults);
        }
    }

    /**
     * Shows text inside a u.b_2.a container shaped by modifier. The container's content is an
     * AutoSizeText object built from text, style, 0.55F and a measurer from o2.f0_2.h.
     */
    public static final void Title(String text, o2.p0_2 style, d1.q_2 modifier, float fraction, p0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.Y(-310705159);
        // Slot 0xc00 is forced on, so only text, style and modifier are compared. 1170 is 0x492,
        // that is 2 | 16 | 128 | 1024, the all-lower pattern including the forced bit.
        int dirty = (composer.g(text) ? 4 : 2) | changed | (composer.g(style) ? 32 : 16)
                | (composer.g(modifier) ? 256 : 128) | 0xc00;
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            o2.n0_2 measurer = o2.f0_2.h(composer);
            u.b_2.a(modifier, null, x0.j_2.c(-736440221, new AutoSizeText(text, style, 0.55F, measurer), composer),
                    composer, dirty >> 6 & 0xe | 0xc00);
            fraction = 0.55F;
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new TitleWrapper(text, style, modifier, fraction, changed);
        }
    }

    /**
     * Renders one ButtonModel according to the ordinal of its kind. Ordinals 0, 1 and 2 become
     * ActionButton calls: primary, plain and destructive. Ordinal 3 is a text box with a
     * SendAction click, and ordinal 4 a row with title, optional detail and a chevron. Any other
     * ordinal throws e4.c_2. Every variant starts from itemBase, which carries the model's a0.a_2
     * semantics and the faded value. Below the button, a disabled model with a disabledReason also
     * gets that reason in danger color.
     */
    public static final void SettingItem(ButtonModel model, b6.c_2 send, d1.q_2 modifier, boolean wrapContent,
            a3.o_2 fontSize, p0.p_2 composer, int changed, int defaults) {
        d1.q_2 fillWidth = u.b_2.c;
        d1.g_2 start = d1.d_2.p;
        Intrinsics.checkNotNullParameter(model, "model");
        String id = model.id;
        boolean enabled = model.enabled;
        ButtonKind kind = model.kind;
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(-460869918);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        // Bit 4 of defaults marks modifier as not passed; its slot is forced to 0x180 and
        // itemModifier becomes d1.n_2.a in the body. Each branch assigns itemModifier first, so
        // the restart object receives a value even when the body is skipped.
        int modifierDefault = defaults & 4;
        d1.q_2 itemModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            itemModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            itemModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            itemModifier = modifier;
        }
        // Slots 0xc00 and 0x30000 are forced on and never compared by the composer. Only model,
        // send, modifier, wrapContent and fontSize are ever checked.
        int dirty2 = dirty | 0xc00;
        int wrapDefault = defaults & 0x10;
        // defaults bit 0x10 covers wrapContent. When it is set, the slot is filled with 0x6000 and
        // wrapContent becomes false in the body.
        if (wrapDefault != 0) {
            dirty2 = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.h(wrapContent) ? 16384 : 8192;
        }
        int dirty3 = dirty2 | 0x30000;
        int fontSizeDefault = defaults & 0x40;
        a3.o_2 itemFontSize;
        // defaults bit 0x40 covers fontSize. When it is set, itemFontSize becomes null, and
        // ActionButton then draws the title in ScanThemeKt.mediumText.
        if (fontSizeDefault != 0) {
            dirty3 = dirty2 | 0x1b0000;
            itemFontSize = fontSize;
        } else if ((0x180000 & changed) == 0) {
            itemFontSize = fontSize;
            dirty3 |= composer.g(fontSize) ? 1048576 : 524288;
        } else {
            itemFontSize = fontSize;
        }
        // 599186 is 0x92492, every slot under 0x92493 at its lower value: 2, 16, 128, 1024, 8192,
        // 65536 and 524288.
        if (composer.P(dirty3 & 1, (dirty3 & 0x92493) != 599186)) {
            d1.n_2 none = d1.n_2.a;
            if (modifierDefault != 0) {
                itemModifier = none;
            }
            if (wrapDefault != 0) {
                wrapContent = false;
            }
            if (fontSizeDefault != 0) {
                itemFontSize = null;
            }
            // The outer column aligns its children at d1.d_2.q for ButtonKind.link and at start
            // for other kinds, with 6 given to u.h_2.g between them.
            d1.q_2 columnModifier = h1.g_2.a(itemModifier, 1.0F);
            ButtonKind link = ButtonKind.link;
            d1.g_2 alignment = kind == link ? d1.d_2.q : start;
            u.s_2 columnPolicy = u.q_2.a(u.h_2.g(6), alignment, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            p0.i1_2 localMap = composer.m();
            d1.q_2 materialized = d1.a_2.c(columnModifier, composer);
            d2.h_2.a.getClass();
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
            p0.q_2.y(setLocals, localMap, composer);
            Integer key = compositeKey;
            d2.e_2 setKey = d2.g_2.g;
            p0.q_2.q(composer, key, setKey);
            d2.d_2 onAttach = d2.g_2.h;
            p0.q_2.u(composer, onAttach);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, materialized, composer);
            // faded passes 0.45 instead of 1.0 to h1.g_2.a for a disabled model. Every kind builds
            // on it through itemBase.
            d1.q_2 faded = h1.g_2.a(none, enabled ? 1.0F : 0.45F);
            boolean modelChanged = composer.i(model);
            Object remembered = composer.M();
            p0.e_2 empty = p0.l_2.a;
            // The a0.a_2(14, model) semantics object is rebuilt only when composer.i(model)
            // reports a change. It is attached through l2.p_2.a to form itemBase.
            if (modelChanged || remembered == empty) {
                remembered = new a0.a_2(14, model);
                composer.h0(remembered);
            }
            d1.q_2 itemBase = l2.p_2.a(faded, false, (b6.c_2) remembered);
            // The nested tests dispatch on the position of kind within its enum, so reordering
            // ButtonKind's constants changes which layout each kind receives.
            int ordinal = kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // An ordinal beyond 4 opens and closes its group to keep the group
                                // calls balanced, then throws e4.c_2(0) without drawing anything.
                                composer.X(-277875650);
                                composer.q(false);
                                throw new e4.c_2(0);
                            }
                            composer.X(-23279657);
                            // Ordinal 4 builds a row from itemBase plus u.b_2.c, with 56 given to
                            // u.b_2.i. The gap of 12 is used both for padding and for the spacing
                            // of the row's children, and the model id goes to e2.j0_2.r.
                            d1.q_2 rowBase = u.b_2.i(itemBase.e(fillWidth), 56);
                            boolean clickEnabled = model.enabled;
                            l2.j_2 role = new l2.j_2(0);
                            // The click is rebuilt when the send slot equals 32 or the model
                            // changes. The last argument selects the SendAction variant; across
                            // this class the button paths pass 0 to 4, and this row passes 3.
                            boolean clickChanged = (dirty3 & 0x70) == 32 | composer.i(model);
                            Object click = composer.M();
                            if (clickChanged || click == empty) {
                                click = new SendAction(send, model, 3);
                                composer.h0(click);
                            }
                            d1.q_2 clickable = o.m_2.i(rowBase, clickEnabled, null, role, (b6.a_2) click, 10);
                            float gap = 12;
                            d1.q_2 rowModifier = e2.j0_2.r(u.b_2.t(clickable, 0.0F, gap, 1), id);
                            d1.h_2 centerVertically = d1.d_2.n;
                            u.k1_2 rowPolicy = u.j1_2.a(u.h_2.g(gap), centerVertically, composer, 54);
                            int rowKey = Long.hashCode(composer.T);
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
                            // Inner nodes pass key, composer, setKey and onAttach to b.b_2.v
                            // together, where outer nodes make separate p0.q_2.q and p0.q_2.u
                            // calls.
                            b.b_2.v(rowKey, composer, setKey, composer, onAttach);
                            p0.q_2.y(setModifier, rowMaterialized, composer);
                            if (!(1.0F > 0.0)) {
                                v.a_2.a("invalid weight; must be greater than zero");
                            }
                            u.a1_2 weight = new u.a1_2(1.0F, true);
                            u.s_2 textPolicy = u.q_2.a(u.h_2.g(3), start, composer, 6);
                            int textKey = Long.hashCode(composer.T);
                            p0.i1_2 textLocals = composer.m();
                            d1.q_2 textMaterialized = d1.a_2.c(weight, composer);
                            composer.a0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            p0.q_2.y(setPolicy, textPolicy, composer);
                            p0.q_2.y(setLocals, textLocals, composer);
                            b.b_2.v(textKey, composer, setKey, composer, onAttach);
                            p0.q_2.y(setModifier, textMaterialized, composer);
                            String label = model.title;
                            float cornerRadius = ScanThemeKt.cornerRadius;
                            m0.h_2.a(label, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                                    ScanThemeKt.textStyle(e6.a_2.C(20)), composer, 0, 24960, 110590);
                            String detail = model.detail;
                            // A null detail still opens a group, with a key different from the
                            // non-null case, and the shared composer.q(false) below closes
                            // whichever group was opened.
                            if (detail == null) {
                                composer.X(2123583471);
                            } else {
                                composer.X(2123583472);
                                m0.h_2.a(detail, null, ScanThemeKt.textSecondary, ScanThemeKt.smallText, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                            }
                            composer.q(false);
                            composer.q(true);
                            long chevronColor = ScanThemeKt.textSecondary;
                            // Chevron icon at size 12 in textSecondary. Icon's defaults 18 (2 |
                            // 16) leaves the modifier and stroke width to Icon's fallbacks:
                            // d1.n_2.a and 1.6.
                            Icon(WeatherIconType.chevronRight, null, chevronColor, gap, 0.0F, composer, 3462, 18);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            // Ordinal 3 fills the width only when wrapContent is false and passes
                            // 44 to u.b_2.i. The title is drawn accent-colored in smallText with
                            // weight s2.t_2.k and z2.k_2(3).
                            composer.X(-277862821);
                            d1.q_2 boxBase = u.b_2.i(itemBase.e(wrapContent ? none : fillWidth), 44);
                            boolean clickEnabled = model.enabled;
                            l2.j_2 role = new l2.j_2(0);
                            boolean clickChanged = (dirty3 & 0x70) == 32 | composer.i(model);
                            Object click = composer.M();
                            if (clickChanged || click == empty) {
                                // SendAction variant 2 belongs to this text-box path.
                                click = new SendAction(send, model, 2);
                                composer.h0(click);
                            }
                            d1.q_2 boxModifier = e2.j0_2
                                    .r(o.m_2.i(boxBase, clickEnabled, null, role, (b6.a_2) click, 10), id);
                            b2.p0_2 boxPolicy = u.l_2.d(d1.d_2.h, false);
                            int boxKey = Long.hashCode(composer.T);
                            p0.i1_2 boxLocals = composer.m();
                            d1.q_2 boxMaterialized = d1.a_2.c(boxModifier, composer);
                            composer.a0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            p0.q_2.y(setPolicy, boxPolicy, composer);
                            p0.q_2.y(setLocals, boxLocals, composer);
                            b.b_2.v(boxKey, composer, setKey, composer, onAttach);
                            p0.q_2.y(setModifier, boxMaterialized, composer);
                            m0.h_2.a(model.title, null, ScanThemeKt.accent, ScanThemeKt.smallText, s2.t_2.k, 0L,
                                    new z2.k_2(3), 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261034);
                            composer.q(true);
                            composer.q(false);
                        }
                    } else {
                        // Ordinal 2 draws a destructive ActionButton. defaults 96 is 0x20 | 0x40,
                        // so ActionButton treats its sixth slot and fontSize as not given and
                        // falls back to mediumText whatever itemFontSize holds.
                        composer.X(-277866572);
                        ActionButton(model, send, false, true, itemBase, null, composer,
                                dirty3 & 0xe | 0xd80 | dirty3 & 0x70, 96);
                        composer.q(false);
                    }
                } else {
                    // Ordinal 1 draws a plain ActionButton with itemFontSize. SettingItem's slots
                    // for its sixth and seventh arguments sit at the same bit positions as
                    // ActionButton's, so they are copied across by masking rather than shifted.
                    composer.X(-277871147);
                    ActionButton(model, send, false, false, itemBase, itemFontSize, composer,
                            dirty3 & 0xe | 0xd80 | dirty3 & 0x70 | dirty3 & 0x70000 | dirty3 & 0x380000, 0);
                    composer.q(false);
                }
            } else {
                // Ordinal 0 draws a primary ActionButton and forwards itemFontSize the same way as
                // ordinal 1.
                composer.X(-277875660);
                ActionButton(model, send, true, false, itemBase, itemFontSize, composer,
                        dirty3 & 0xe | 0xd80 | dirty3 & 0x70 | dirty3 & 0x70000 | dirty3 & 0x380000, 0);
                composer.q(false);
            }
            // The reason line appears only when the model is disabled and disabledReason is
            // non-null. It uses danger color at smallText, across u.b_2.c, aligned with z2.k_2(3)
            // for link buttons and z2.k_2(5) for the rest.
            String disabledHint = model.disabledReason;
            if (!enabled && disabledHint != null) {
                composer.X(-22337660);
                long hintColor = ScanThemeKt.danger;
                long hintSize = ScanThemeKt.smallText;
                int align = kind == link ? 3 : 5;
                m0.h_2.a(disabledHint, u.b_2.c, hintColor, hintSize, null, 0L, new z2.k_2(align), 0L, 0, false, 0, 0,
                        null, composer, 25008, 0, 261096);
            } else {
                composer.X(-39059370);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionContentLambda(model, send, itemModifier, wrapContent, itemFontSize, changed, defaults);
        }
    }

    /**
     * Draws a bordered button for model.title, with 50 given to u.b_2.i. Its background, border
     * and text colors come from primary and destructive. A remembered s.g_2 and a pressed flag are
     * handed to an a0.t0_2 watcher run through p0.q_2.e. The pressed value then picks the pressed
     * background and a 0.98 scale. The click is SendAction variant 4, gated by model.enabled.
     */
    public static final void ActionButton(ButtonModel model, b6.c_2 send, boolean primary, boolean destructive,
            d1.q_2 modifier, a3.o_2 fontSize, p0.p_2 composer, int changed, int defaults) {
        composer.Y(-1314289141);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(primary) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(destructive) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(modifier) ? 16384 : 8192;
        }
        // defaults bit 0x20 forces the sixth slot. Otherwise composer.h(false) fills it, so that
        // slot is always compared against the constant false.
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.h(false) ? 131072 : 65536;
        }
        int fontSizeDefault = defaults & 0x40;
        a3.o_2 textSize;
        if (fontSizeDefault != 0) {
            dirty |= 0x180000;
            textSize = fontSize;
        } else if ((changed & 0x180000) == 0) {
            textSize = fontSize;
            dirty |= composer.g(fontSize) ? 1048576 : 524288;
        } else {
            textSize = fontSize;
        }
        // 599186 (0x92492) is again the all-lower pattern for the seven slots under 0x92493.
        if (composer.P(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (fontSizeDefault != 0) {
                textSize = null;
            }
            // The s.g_2, the pressed flag and its watcher are each created only when composer.M
            // returns p0.l_2.a, and reused on later passes, so press state persists from one pass
            // to the next.
            Object remembered = composer.M();
            p0.e_2 empty = p0.l_2.a;
            if (remembered == empty) {
                remembered = new s.g_2();
                composer.h0(remembered);
            }
            s.g_2 interactions = (s.g_2) remembered;
            Object pressedState = composer.M();
            if (pressedState == empty) {
                pressedState = p0.q_2.s(Boolean.FALSE);
                composer.h0(pressedState);
            }
            p2_2 pressed = (p0.t0_2) pressedState;
            Object pressWatcher = composer.M();
            if (pressWatcher == empty) {
                pressWatcher = new a0.t0_2(interactions, pressed, null, 19);
                composer.h0(pressWatcher);
            }
            p0.q_2.e((b6.e_2) pressWatcher, interactions, composer);
            // Primary buttons use accentStrong while pressed and accent otherwise. Non-primary
            // buttons use outline while pressed and k1.r_2.f otherwise. For example, a destructive
            // button being pressed shows outline as its background.
            long background = primary
                    ? ((Boolean) pressed.getValue()).booleanValue() ? ScanThemeKt.accentStrong : ScanThemeKt.accent
                    : !destructive && primary ? k1.r_2.f
                            : ((Boolean) pressed.getValue()).booleanValue() ? ScanThemeKt.outline : k1.r_2.f;
            // The border is k1.r_2.f for primary buttons, danger passed with 0.45 through k1.r_2.b
            // for destructive ones, and outline for the rest. Primary is tested first, so it wins
            // when both flags are set.
            long border = primary ? k1.r_2.f
                    : destructive ? k1.r_2.b(0.45F, ScanThemeKt.danger) : ScanThemeKt.outline;
            d1.q_2 sized = u.b_2.i(modifier.e(u.b_2.c), 50);
            float scale;
            // While pressed, the scale is 0.98 on both axes through k1.w_2.l. At 1.0 the sized
            // modifier is used unchanged, with no extra layer.
            if ((Boolean) pressed.getValue()) {
                scale = 0.98F;
            } else {
                scale = 1.0F;
            }
            d1.q_2 scaled = scale != 1.0F || scale != 1.0F ? k1.w_2.l(sized, scale, scale, 0.0F, 0.0F, null, 524284)
                    : sized;
            z.d_2 shape = CORNER_SHAPE;
            // The clip, the background and the 1-wide border all take CORNER_SHAPE, so the fill
            // and the outline follow the same corners.
            d1.q_2 styled = o.m_2.f(o.m_2.e(background, h1.g_2.b(scaled, shape)), 1, border, shape);
            boolean clickEnabled = model.enabled;
            l2.j_2 role = new l2.j_2(0);
            boolean clickChanged = (dirty & 0x70) == 32 | composer.i(model);
            Object click = composer.M();
            if (clickChanged || click == empty) {
                click = new SendAction(send, model, 4);
                composer.h0(click);
            }
            // o.m_2.h receives the same interactions object that was handed to the pressed
            // watcher. Then 10 and 6 go to u.b_2.s, and model.id goes to e2.j0_2.r.
            d1.q_2 boxModifier = e2.j0_2.r(
                    u.b_2.s(o.m_2.h(styled, interactions, clickEnabled, role, (b6.a_2) click, 8), 10, 6), model.id);
            b2.p0_2 boxPolicy = u.l_2.d(d1.d_2.h, false);
            int compositeKey = Long.hashCode(composer.T);
            p0.i1_2 localMap = composer.m();
            d1.q_2 materialized = d1.a_2.c(boxModifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, boxPolicy, composer);
            p0.q_2.y(d2.g_2.e, localMap, composer);
            p0.q_2.q(composer, compositeKey, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            // Text color is onAccent for primary, danger for destructive and accent otherwise,
            // tested in the same order as the background.
            long textColor;
            if (primary) {
                textColor = ScanThemeKt.onAccent;
            } else if (destructive) {
                textColor = ScanThemeKt.danger;
            } else {
                textColor = ScanThemeKt.accent;
            }
            // A non-null textSize supplies its a field as the font size. A null one, which is what
            // SettingItem's default gives, uses ScanThemeKt.mediumText with a different set of
            // trailing arguments.
            if (textSize != null) {
                composer.X(1616438306);
                m0.h_2.a(model.title, null, textColor, textSize.a, s2.t_2.j, 0L, new z2.k_2(3), 0L, 0, false, 1, 0,
                        null, composer, dirty >> 6 & 0xe000 | 0x180000, 27648, 236458);
                composer.q(false);
            } else {
                composer.X(1021984521);
                m0.h_2.a(model.title, null, textColor, ScanThemeKt.mediumText, s2.t_2.j, 0L, new z2.k_2(3), 0L, 0,
                        false, 0, 0, null, composer, 1597440, 0, 261034);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SliderItemWrapper(model, send, primary, destructive, modifier, textSize, changed,
                    defaults);
        }
    }

    /**
     * Fills the width with a u.b_2.a container whose content is ScreenContent variant 2 over list
     * and send. Here list is only compared through composer.i, never read.
     */
    public static final void AdaptiveChoices(ArrayList list, b6.c_2 send, d1.q_2 modifier, p0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(1651765300);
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
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            u.b_2.a(modifier.e(u.b_2.c), null, x0.j_2.c(-1604088930, new ScreenContent(2, list, send), composer), composer,
                    3072);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new a1.d_2(list, send, modifier, changed, 5);
        }
    }

    /**
     * Lays choices out as rows of chips, one per ChoiceModel. A chip shows an optional color dot
     * taken from colors by choice id, followed by a title that can shrink to fit. The column count
     * comes from columns, from the density object's j() value and from whether any title is long.
     * Rows are chunks of that many choices, and a short last row is padded with empty cells. Each
     * chip's click is ChoiceClick variant 0 with haptics.
     */
    public static final void ChoiceGrid(List choices, b6.c_2 send, Integer columns, Map colors, p0.p_2 composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(choices, "choices");
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(1199426501);
        // columnCount keeps this initial 2 only when no rule below overrides it: normal font,
        // columns null, more than four choices and at least one long title.
        int columnCount = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(choices) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        int columnsDefault = defaults & 4;
        Integer columnSetting;
        if (columnsDefault != 0) {
            dirty |= 0x180;
            columnSetting = columns;
        } else if ((changed & 0x180) == 0) {
            columnSetting = columns;
            dirty |= composer.g(columns) ? 256 : 128;
        } else {
            columnSetting = columns;
        }
        // defaults bit 8 means colors was not given. swatches then becomes p5.t_2.d for the
        // lookups by choice id below.
        int colorsDefault = defaults & 8;
        Map swatches;
        if (colorsDefault != 0) {
            dirty |= 0xc00;
            swatches = colors;
        } else if ((changed & 0xc00) == 0) {
            swatches = colors;
            dirty |= composer.i(colors) ? 2048 : 1024;
        } else {
            swatches = colors;
        }
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            if (columnsDefault != 0) {
                columnSetting = null;
            }
            if (colorsDefault != 0) {
                swatches = p5.t_2.d;
            }
            s1.a_2 haptics = (s1.a_2) composer.k(e2.n1_2.l);
            // Whether any label is longer than four characters.
            int hasLongLabel;
            // The labelled blocks give an early exit. The loop stops at the first title whose
            // e6.a_2.F result has more than four entries and sets 1. An empty list, or a loop that
            // runs out of items, sets 0.
            found: {
                none: {
                    if (!choices.isEmpty()) {
                        Iterator iterator = choices.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break none;
                            }
                        } while (e6.a_2.F(((ChoiceModel) iterator.next()).title).size() <= 4);
                        hasLongLabel = 1;
                        break found;
                    }
                }
                hasLongLabel = 0;
            }
            int largeFont;
            // The j() value of the density object from composer.k is compared with 1.3.
            // SegmentedChoices uses the same threshold to switch layouts.
            if (((a3.c_2) composer.k(e2.n1_2.h)).j() >= 1.3F) {
                largeFont = 1;
            } else {
                largeFont = 0;
            }
            // Rules apply in order. Large font with a long title gives 1. Otherwise an explicit
            // columns value is used, raised to 1 if lower. Otherwise large font gives min(size,
            // 3), but at least 1. Otherwise four or fewer choices, or no long title, gives the
            // choice count, at least 1; failing that, 2 remains. So 5 short titles at normal size
            // give 5 columns, 6 choices with one long title give 2, 5 short titles at large font
            // give 3, and an empty list gives 1.
            if (largeFont == 0 || hasLongLabel == 0) {
                if (columnSetting == null) {
                    if (largeFont != 0) {
                        columnCount = Math.max(1, Math.min(choices.size(), 3));
                    } else if (choices.size() <= 4 || hasLongLabel == 0) {
                        columnCount = Math.max(1, choices.size());
                    }
                } else {
                    columnCount = columnSetting;
                    if (columnCount < 1) {
                        columnCount = 1;
                    }
                }
            } else {
                columnCount = 1;
            }
            float gap = 6;
            u.s_2 columnPolicy = u.q_2.a(u.h_2.g(gap), d1.d_2.p, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            p0.i1_2 localMap = composer.m();
            d1.n_2 none = d1.n_2.a;
            d1.q_2 materialized = d1.a_2.c(none, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, columnPolicy, composer);
            p0.q_2.y(d2.g_2.e, localMap, composer);
            p0.q_2.q(composer, compositeKey, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            composer.X(1403614329);
            // A columnCount below 1 throws IllegalArgumentException with "size N must be greater
            // than zero.". The rules above already keep it at 1 or more.
            if (columnCount <= 0 || columnCount <= 0) {
                String message = b.b_2.m("size ", columnCount, " must be greater than zero.");
                throw new IllegalArgumentException(message.toString());
            }
            // Split the choices into rows of columnCount items.
            ArrayList rows;
            // RandomAccess lists are copied by index. Example: 7 choices in 3 columns give
            // fullRows 2, partialRow 1 and capacity 3, and offsets 0, 3 and 6 produce rows of 3, 3
            // and 1.
            if (choices instanceof RandomAccess) {
                int size = choices.size();
                int fullRows = size / columnCount;
                int partialRow = size % columnCount == 0 ? 0 : 1;
                rows = new ArrayList<>(fullRows + partialRow);
                // The offset >= 0 test ends the loop if offset += columnCount overflows past
                // Integer.MAX_VALUE.
                for (int offset = 0; offset >= 0 && offset < size; offset += columnCount) {
                    int count = size - offset;
                    if (columnCount <= count) {
                        count = columnCount;
                    }
                    ArrayList row = new ArrayList<>(count);
                    for (int i = 0; i < count; i++) {
                        row.add(choices.get(i + offset));
                    }
                    rows.add(row);
                }
            } else {
                // Other lists are chunked through their iterator. An empty iterator yields
                // p5.r_2.d; otherwise p5.z_2, with size and step both columnCount, is driven
                // through d7.d_2.Z and each window is added as a row.
                rows = new ArrayList<>();
                Iterator iterator = choices.iterator();
                Intrinsics.checkNotNullParameter(iterator, "iterator");
                Iterator windows;
                if (!iterator.hasNext()) {
                    windows = p5.r_2.d;
                } else {
                    windows = d7.d_2.Z(new p5.z_2(columnCount, columnCount, iterator, null));
                }
                while (windows.hasNext()) {
                    rows.add((List) windows.next());
                }
            }
            int rowTotal = rows.size();
            int rowIndex = 0;
            // Each row is its own node, with children aligned at d1.d_2.m and the gap of 6 given
            // to u.h_2.g.
            while (rowIndex < rowTotal) {
                Object rowItem = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowItem;
                u.k1_2 rowPolicy = u.j1_2.a(u.h_2.g(gap), d1.d_2.m, composer, 6);
                int rowKey = Long.hashCode(composer.T);
                p0.i1_2 rowLocals = composer.m();
                d1.q_2 rowMaterialized = d1.a_2.c(none, composer);
                d2.h_2.a.getClass();
                d2.f_2 rowFactory = d2.g_2.b;
                composer.a0();
                if (composer.S) {
                    composer.l(rowFactory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(d2.g_2.f, rowPolicy, composer);
                p0.q_2.y(d2.g_2.e, rowLocals, composer);
                p0.q_2.q(composer, rowKey, d2.g_2.g);
                p0.q_2.u(composer, d2.g_2.h);
                p0.q_2.y(d2.g_2.d, rowMaterialized, composer);
                composer.X(-924710882);
                for (ChoiceModel choice : (List<ChoiceModel>) row) {
                    boolean selected = choice.selected;
                    String id = choice.id;
                    // Each cell starts from u.n0_2.a() with 44 given to u.b_2.i. The filler cells
                    // added after the row's chips start from the same u.n0_2.a().
                    d1.q_2 cell = u.b_2.i(u.n0_2.a(), 44);
                    boolean enabled = choice.enabled;
                    float swatchAlpha = 1.0F;
                    d1.q_2 faded = h1.g_2.a(cell, enabled ? 1.0F : 0.45F);
                    boolean clickEnabled = choice.enabled;
                    l2.j_2 role = new l2.j_2(3);
                    // The click is rebuilt when haptics, the send slot or the choice changes.
                    // ChoiceGrid, ChoiceList and SegmentRow use ChoiceClick variants 0, 1 and 2.
                    boolean clickChanged = composer.i(haptics) | (dirty & 0x70) == 32 | composer.i(choice);
                    Object click = composer.M();
                    p0.e_2 empty = p0.l_2.a;
                    if (clickChanged || click == empty) {
                        click = new ChoiceClick(haptics, send, choice, 0);
                        composer.h0(click);
                    }
                    d1.q_2 clickable = o.m_2.i(faded, clickEnabled, null, role, (b6.a_2) click, 10);
                    // ChoiceSemantics is rebuilt when selected or the choice changes. The
                    // l2.j_2(3) role is shared with ChoiceList, while SegmentRow uses l2.j_2(1).
                    boolean semanticsChanged = composer.h(selected) | composer.i(choice);
                    Object semantics = composer.M();
                    if (semanticsChanged || semantics == empty) {
                        semantics = new ChoiceSemantics(selected, choice, 0);
                        composer.h0(semantics);
                    }
                    d1.q_2 cellModifier = e2.j0_2.r(l2.p_2.a(clickable, false, (b6.c_2) semantics), id);
                    b2.p0_2 cellPolicy = u.l_2.d(d1.d_2.h, false);
                    int cellKey = Long.hashCode(composer.T);
                    p0.i1_2 cellLocals = composer.m();
                    d1.q_2 cellMaterialized = d1.a_2.c(cellModifier, composer);
                    d2.h_2.a.getClass();
                    d2.f_2 cellFactory = d2.g_2.b;
                    composer.a0();
                    if (composer.S) {
                        composer.l(cellFactory);
                    } else {
                        composer.k0();
                    }
                    d2.e_2 setPolicy = d2.g_2.f;
                    p0.q_2.y(setPolicy, cellPolicy, composer);
                    d2.e_2 setLocals = d2.g_2.e;
                    p0.q_2.y(setLocals, cellLocals, composer);
                    Integer key = cellKey;
                    d2.e_2 setKey = d2.g_2.g;
                    p0.q_2.q(composer, key, setKey);
                    d2.d_2 onAttach = d2.g_2.h;
                    p0.q_2.u(composer, onAttach);
                    d2.e_2 setModifier = d2.g_2.d;
                    p0.q_2.y(setModifier, cellMaterialized, composer);
                    // Inside the cell is a chip with 38 given to u.b_2.i, clipped to CORNER_SHAPE.
                    // A selected chip is filled with accent at 0.08 and bordered with accent at
                    // 0.35. Otherwise the fill is k1.r_2.f and the border outline.
                    d1.q_2 chip = u.b_2.i(u.b_2.c, 38);
                    z.d_2 shape = CORNER_SHAPE;
                    d1.q_2 clipped = h1.g_2.b(chip, shape);
                    long fill;
                    if (selected) {
                        fill = k1.r_2.b(0.08F, ScanThemeKt.accent);
                    } else {
                        fill = k1.r_2.f;
                    }
                    d1.q_2 filled = o.m_2.e(fill, clipped);
                    float borderWidth = 1;
                    long borderColor;
                    if (selected) {
                        borderColor = k1.r_2.b(0.35F, ScanThemeKt.accent);
                    } else {
                        borderColor = ScanThemeKt.outline;
                    }
                    d1.q_2 chipModifier = u.b_2.s(o.m_2.f(filled, borderWidth, borderColor, shape), gap, 4);
                    u.k1_2 chipPolicy = u.j1_2.a(u.h_2.c, d1.d_2.n, composer, 54);
                    int chipKey = Long.hashCode(composer.T);
                    p0.i1_2 chipLocals = composer.m();
                    d1.q_2 chipMaterialized = d1.a_2.c(chipModifier, composer);
                    composer.a0();
                    if (composer.S) {
                        composer.l(cellFactory);
                    } else {
                        composer.k0();
                    }
                    p0.q_2.y(setPolicy, chipPolicy, composer);
                    p0.q_2.y(setLocals, chipLocals, composer);
                    b.b_2.v(chipKey, composer, setKey, composer, onAttach);
                    p0.q_2.y(setModifier, chipMaterialized, composer);
                    // A choice with no entry in swatches gets no dot, but still opens and closes a
                    // group. A present color draws a 9-size circle at full strength when selected
                    // and 0.7 otherwise, followed by a u.b_2.e gap built from 7.
                    k1.r_2 swatch = (k1.r_2) swatches.get(id);
                    if (swatch == null) {
                        composer.X(-1357400382);
                        composer.q(false);
                    } else {
                        composer.X(-1357400381);
                        long swatchColor = swatch.a;
                        d1.q_2 dot = h1.g_2.b(u.b_2.x(none, 9), z.e_2.a);
                        if (!selected) {
                            swatchAlpha = 0.7F;
                        }
                        u.l_2.a(o.m_2.e(k1.r_2.b(swatchAlpha, swatchColor), dot), composer, 0);
                        u.b_2.e(u.b_2.D(none, 7), composer);
                        composer.q(false);
                    }
                    // The title is accent when selected and textSecondary otherwise, at smallText.
                    // a0.i_2 receives a minimum of 0.85 times the a3.o_2.c value of the size (13.6
                    // for a value of 16), the full size and a 0.5 step. The 0xff00000000L mask
                    // keeps bits 32 to 39 of the packed size in the minimum.
                    String label = choice.title;
                    long labelSize;
                    o2.p0_2 labelStyle = new o2.p0_2(selected ? ScanThemeKt.accent : ScanThemeKt.textSecondary,
                            labelSize = ScanThemeKt.smallText, s2.t_2.j, null, 0L, 3, 0L, 16744440);
                    e6.a_2.o(labelSize);
                    long minSize = e6.a_2.T(a3.o_2.c(labelSize) * 0.85F, labelSize & 0xff00000000L);
                    long step = e6.a_2.T((float) 0.5, 4294967296L);
                    a0.j1_2.a(label, null, labelStyle, 0, false, 2, 0, new a0.i_2(minSize, labelSize, step), composer,
                            1572864, 442);
                    composer.q(true);
                    composer.q(true);
                }
                composer.q(false);
                composer.X(-924638211);
                // missing pads the last row: with 7 choices in 3 columns the final row holds 1
                // chip and gets 2 empty cells, so every row has columnCount cells. Full rows give
                // 0 and add nothing.
                int missing = columnCount - row.size();
                for (int i = 0; i < missing; i++) {
                    u.b_2.e(u.n0_2.a(), composer);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ListContentInvoker(choices, send, columnSetting, swatches, changed, defaults);
        }
    }

    /**
     * Stacks one row per choice, each built on u.b_2.c with 52 given to u.b_2.i. A row holds an
     * optional 22-size color dot, a text column with ChosenText for the title and an optional
     * detail line, and a 22-size ring that gains a filled inner dot when selected. The click is
     * ChoiceClick variant 1 and the semantics ChoiceSemantics variant 1. colors falls back to
     * p5.t_2.d when defaults bit 4 is set.
     */
    public static final void ChoiceList(List list, b6.c_2 send, Map colors, p0.p_2 composer, int changed,
            int defaults) {
        d1.g_2 start = d1.d_2.p;
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(-1118528635);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        int colorsDefault = defaults & 4;
        Map swatches;
        if (colorsDefault != 0) {
            dirty |= 0x180;
            swatches = colors;
        } else if ((changed & 0x180) == 0) {
            swatches = colors;
            dirty |= composer.i(colors) ? 256 : 128;
        } else {
            swatches = colors;
        }
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            if (colorsDefault != 0) {
                swatches = p5.t_2.d;
            }
            s1.a_2 haptics = (s1.a_2) composer.k(e2.n1_2.l);
            u.s_2 columnPolicy = u.q_2.a(u.h_2.g(8), start, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            p0.i1_2 localMap = composer.m();
            d1.n_2 none = d1.n_2.a;
            d1.q_2 materialized = d1.a_2.c(none, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, columnPolicy, composer);
            p0.q_2.y(d2.g_2.e, localMap, composer);
            p0.q_2.q(composer, compositeKey, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            composer.X(-282507931);
            for (ChoiceModel choice : (List<ChoiceModel>) list) {
                boolean selected = choice.selected;
                String id = choice.id;
                // Rows for disabled choices get 0.45 instead of 1.0 through h1.g_2.a. A selected
                // row is filled with accent at 0.06 and bordered with accent at 0.3; other rows
                // get k1.r_2.f and an outline border.
                d1.q_2 faded = h1.g_2.a(u.b_2.i(u.b_2.c, 52), choice.enabled ? 1.0F : 0.45F);
                z.d_2 shape = CORNER_SHAPE;
                d1.q_2 clipped = h1.g_2.b(faded, shape);
                long fill;
                if (selected) {
                    fill = k1.r_2.b(0.06F, ScanThemeKt.accent);
                } else {
                    fill = k1.r_2.f;
                }
                d1.q_2 filled = o.m_2.e(fill, clipped);
                float borderWidth = 1;
                long borderColor;
                if (selected) {
                    borderColor = k1.r_2.b(0.3F, ScanThemeKt.accent);
                } else {
                    borderColor = ScanThemeKt.outline;
                }
                d1.q_2 bordered = o.m_2.f(filled, borderWidth, borderColor, shape);
                boolean clickEnabled = choice.enabled;
                l2.j_2 role = new l2.j_2(3);
                boolean clickChanged = composer.i(haptics) | (dirty & 0x70) == 32 | composer.i(choice);
                Object click = composer.M();
                p0.e_2 empty = p0.l_2.a;
                if (clickChanged || click == empty) {
                    click = new ChoiceClick(haptics, send, choice, 1);
                    composer.h0(click);
                }
                d1.q_2 clickable = o.m_2.i(bordered, clickEnabled, null, role, (b6.a_2) click, 10);
                boolean semanticsChanged = composer.h(selected) | composer.i(choice);
                Object semantics = composer.M();
                if (semanticsChanged || semantics == empty) {
                    semantics = new ChoiceSemantics(selected, choice, 1);
                    composer.h0(semantics);
                }
                d1.q_2 withSemantics = l2.p_2.a(clickable, false, (b6.c_2) semantics);
                float gap = 12;
                // 14 and the 12 gap go to u.b_2.s, and the choice id reaches the row through
                // e2.j0_2.r. The same 12 also spaces the row's children.
                d1.q_2 rowModifier = e2.j0_2.r(u.b_2.s(withSemantics, 14, gap), id);
                d1.h_2 centerVertically = d1.d_2.n;
                u.k1_2 rowPolicy = u.j1_2.a(u.h_2.g(gap), centerVertically, composer, 54);
                int rowKey = Long.hashCode(composer.T);
                p0.i1_2 rowLocals = composer.m();
                d1.q_2 rowMaterialized = d1.a_2.c(rowModifier, composer);
                d2.h_2.a.getClass();
                d2.f_2 rowFactory = d2.g_2.b;
                composer.a0();
                if (composer.S) {
                    composer.l(rowFactory);
                } else {
                    composer.k0();
                }
                d2.e_2 setPolicy = d2.g_2.f;
                p0.q_2.y(setPolicy, rowPolicy, composer);
                d2.e_2 setLocals = d2.g_2.e;
                p0.q_2.y(setLocals, rowLocals, composer);
                Integer key = rowKey;
                d2.e_2 setKey = d2.g_2.g;
                p0.q_2.q(composer, key, setKey);
                d2.d_2 onAttach = d2.g_2.h;
                p0.q_2.u(composer, onAttach);
                d2.e_2 setModifier = d2.g_2.d;
                p0.q_2.y(setModifier, rowMaterialized, composer);
                // The swatch lookup matches ChoiceGrid's, but this dot is 22 in size, filled with
                // the full color and ringed by k1.r_2.c at 0.12.
                k1.r_2 swatch = (k1.r_2) swatches.get(id);
                if (swatch == null) {
                    composer.X(-1674550631);
                    composer.q(false);
                } else {
                    composer.X(-1674550630);
                    long swatchColor = swatch.a;
                    d1.q_2 dot = u.b_2.x(none, 22);
                    z.d_2 circle = z.e_2.a;
                    u.l_2.a(o.m_2.f(o.m_2.e(swatchColor, h1.g_2.b(dot, circle)), borderWidth,
                            k1.r_2.b(0.12F, k1.r_2.c), circle), composer, 0);
                    composer.q(false);
                }
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                u.a1_2 weight = new u.a1_2(1.0F, true);
                u.s_2 textPolicy = u.q_2.a(u.h_2.g(3), start, composer, 6);
                int textKey = Long.hashCode(composer.T);
                p0.i1_2 textLocals = composer.m();
                d1.q_2 textMaterialized = d1.a_2.c(weight, composer);
                composer.a0();
                if (composer.S) {
                    composer.l(rowFactory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(setPolicy, textPolicy, composer);
                p0.q_2.y(setLocals, textLocals, composer);
                b.b_2.v(textKey, composer, setKey, composer, onAttach);
                p0.q_2.y(setModifier, textMaterialized, composer);
                // defaults 1020 is 0x3FC, every defaults bit from 4 to 0x200, so ChosenText falls
                // back for every argument after chosen. The title is therefore drawn the same way
                // in every row.
                ChosenText(choice.title, selected, null, 0L, 0L, null, null, 0, 0, false, composer, 0, 1020);
                String detail = choice.detail;
                if (detail == null) {
                    composer.X(-1437264564);
                } else {
                    composer.X(-1437264563);
                    m0.h_2.a(detail, null, ScanThemeKt.textSecondary, ScanThemeKt.smallText, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 24960, 0, 262122);
                }
                composer.q(false);
                composer.q(true);
                // The ring is a 22-size circle with a 1-wide border, accentStrong when selected
                // and outline otherwise. A selected choice also gets an inner circle of size gap
                // (12) filled with accentStrong.
                d1.q_2 ring = u.b_2.x(none, 22);
                z.d_2 ringShape = z.e_2.a;
                d1.q_2 ringModifier = o.m_2.f(h1.g_2.b(ring, ringShape), borderWidth,
                        selected ? ScanThemeKt.accentStrong : ScanThemeKt.outline, ringShape);
                b2.p0_2 ringPolicy = u.l_2.d(d1.d_2.h, false);
                int ringKey = Long.hashCode(composer.T);
                p0.i1_2 ringLocals = composer.m();
                d1.q_2 ringMaterialized = d1.a_2.c(ringModifier, composer);
                composer.a0();
                if (composer.S) {
                    composer.l(rowFactory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(setPolicy, ringPolicy, composer);
                p0.q_2.y(setLocals, ringLocals, composer);
                b.b_2.v(ringKey, composer, setKey, composer, onAttach);
                p0.q_2.y(setModifier, ringMaterialized, composer);
                if (selected) {
                    composer.X(301502251);
                    d1.q_2 inner = h1.g_2.b(u.b_2.x(none, gap), ringShape);
                    u.l_2.a(o.m_2.e(ScanThemeKt.accentStrong, inner), composer, 0);
                } else {
                    composer.X(732215003);
                }
                composer.q(false);
                composer.q(true);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DispatchingComposable(list, send, swatches, changed, defaults, 3);
        }
    }

    // Draws the text twice, bold and plain, cross-fading between them as "chosen" changes.
    public static final void ChosenText(String text, boolean chosen, d1.q_2 modifier, long fontSize, long color,
            s2.t_2 weight, s2.t_2 chosenWeight, int textAlign, int maxLines, boolean autoSize, p0.p_2 composer,
            int changed, int defaults) {
        // Argument slots in order: text 0x6, chosen 0x30, modifier 0x180 (forced), fontSize 0xc00,
        // color 0x6000, weight 0x30000, chosenWeight 0x180000 (forced), textAlign 0xc00000,
        // maxLines 0x6000000 (forced), autoSize 0x30000000. The defaults bits run from 4 up to
        // 0x200 in the same order.
        Intrinsics.checkNotNullParameter(text, "text");
        composer.Y(-1430414194);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(chosen) ? 32 : 16;
        }
        int dirty2 = dirty | 0x180;
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty2 = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty2 |= composer.f(fontSize) ? 2048 : 1024;
        }
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.f(color) ? 16384 : 8192;
        }
        int weightDefault = defaults & 0x20;
        s2.t_2 plainWeight;
        if (weightDefault != 0) {
            dirty2 |= 0x30000;
            plainWeight = weight;
        } else if ((0x30000 & changed) == 0) {
            plainWeight = weight;
            dirty2 |= composer.g(weight) ? 131072 : 65536;
        } else {
            plainWeight = weight;
        }
        int dirty3 = dirty2 | 0x180000;
        if ((0xc00000 & changed) == 0) {
            int alignBits;
            if ((defaults & 0x80) == 0 && composer.e(textAlign)) {
                alignBits = 8388608;
            } else {
                alignBits = 4194304;
            }
            dirty3 |= alignBits;
        }
        int dirty4 = 0x6000000 | dirty3;
        int autoSizeDefault = defaults & 0x200;
        if (autoSizeDefault != 0) {
            dirty4 = 0x36000000 | dirty3;
        } else if ((0x30000000 & changed) == 0) {
            dirty4 |= composer.h(autoSize) ? 536870912 : 268435456;
        }
        d1.q_2 textModifier;
        s2.t_2 boldWeight;
        int align;
        // 306783378 is 0x12492492, the all-lower pattern for the ten slots under 0x12492493.
        if (composer.P(dirty4 & 1, (dirty4 & 0x12492493) != 306783378)) {
            composer.U();
            d1.n_2 none = d1.n_2.a;
            // When bit 1 of changed is set and composer.z() is false, the passed values are kept.
            // Otherwise each argument flagged in defaults is replaced: font size by largeText,
            // color by accent, plain weight by s2.t_2.i, alignment by 5, and auto-size by false.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
                textModifier = modifier;
                // Masking with 0xfe3fffff clears bits 0x1c00000, which cover textAlign's slot,
                // whenever the alignment was defaulted.
                dirty4 = (defaults & 0x80) != 0 ? dirty4 & 0xfe3fffff : dirty4;
                boldWeight = chosenWeight;
            } else {
                fontSize = fontSizeDefault != 0 ? ScanThemeKt.largeText : fontSize;
                if (colorDefault != 0) {
                    color = ScanThemeKt.accent;
                }
                if (weightDefault != 0) {
                    plainWeight = s2.t_2.i;
                }
                boldWeight = s2.t_2.k;
                if ((defaults & 0x80) != 0) {
                    dirty4 &= 0xfe3fffff;
                    textAlign = 5;
                }
                textModifier = none;
                if (autoSizeDefault != 0) {
                    autoSize = false;
                }
                maxLines = Integer.MAX_VALUE;
            }
            composer.r();
            // chosenFraction comes from m.e_2.a with a target of 1.0 when chosen and 0.0
            // otherwise, under the label "chosen". The bold copy is drawn with that fraction and
            // the plain copy with 1 minus it, so at 0.25 the two are given 0.25 and 0.75.
            p2_2 chosenFraction = m.e_2.a(chosen ? 1.0F : 0.0F, ScanThemeKt.motion(), "chosen", composer);
            // An alignment value of 3 picks d1.d_2.h for the box, and any other value picks
            // d1.d_2.g.
            d1.i_2 alignment = textAlign == 3 ? d1.d_2.h : d1.d_2.g;
            int shifted = dirty4 >> 6;
            b2.p0_2 boxPolicy = u.l_2.d(alignment, false);
            int compositeKey = Long.hashCode(composer.T);
            p0.i1_2 localMap = composer.m();
            d1.q_2 materialized = d1.a_2.c(textModifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, boxPolicy, composer);
            p0.q_2.y(d2.g_2.e, localMap, composer);
            p0.q_2.q(composer, compositeKey, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            composer.X(-161884150);
            // With autoSize set, two AutoSizeText calls draw both copies into the same box node.
            // Each copy's style carries the alignment and its own weight.
            if (autoSize) {
                composer.X(-161883934);
                o2.p0_2 boldStyle = new o2.p0_2(color, fontSize, boldWeight, null, 0L, align = textAlign, 0L,
                        16744440);
                d1.q_2 boldModifier = h1.g_2.a(none, ((Number) chosenFraction.getValue()).floatValue());
                int textBits = dirty4 & 0xe;
                AutoSizeText(text, boldStyle, boldModifier, composer, textBits, 0);
                AutoSizeText(text, new o2.p0_2(color, fontSize, plainWeight, null, 0L, align, 0L, 16744440),
                        h1.g_2.a(none, 1 - ((Number) chosenFraction.getValue()).floatValue()), composer, textBits, 0);
                composer.q(false);
                composer.q(false);
            } else {
                composer.X(-170910514);
                composer.q(false);
                d1.q_2 boldModifier = h1.g_2.a(none, ((Number) chosenFraction.getValue()).floatValue());
                z2.k_2 alignValue = new z2.k_2(textAlign);
                // Repacks dirty4 for m0.h_2.a's two masks. In the first mask, text stays at 0xe,
                // color moves from 0x6000 to 0x180 and font size from 0xc00 to 0x6000. In the
                // second, textAlign shifts from 0xc00000 to 0x6 and maxLines from 0x6000000 to
                // 0x6000.
                int shiftedLeft = dirty4 << 3;
                int textChanged = dirty4 & 0xe | shifted & 0x380 | shiftedLeft & 0xe000;
                int textChanged2 = dirty4 >> 21 & 0xe | 0xe000 & dirty4 >> 12;
                align = textAlign;
                // The bold copy keeps chosenWeight's bits at 0x180000. The plain copy below shifts
                // weight's 0x30000 up into the same place, so each copy compares the weight it
                // actually uses.
                m0.h_2.a(text, boldModifier, color, fontSize, boldWeight, 0L, alignValue, 0L, 0, false, maxLines, 0,
                        null, composer, textChanged | dirty4 & 0x380000, textChanged2, 244648);
                m0.h_2.a(text, h1.g_2.a(none, 1 - ((Number) chosenFraction.getValue()).floatValue()), color, fontSize,
                        plainWeight, 0L, new z2.k_2(align), 0L, 0, false, maxLines, 0, null, composer,
                        textChanged | shiftedLeft & 0x380000, textChanged2, 244648);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.S();
            textModifier = modifier;
            boldWeight = chosenWeight;
            align = textAlign;
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new AlarmActionHandler(text, chosen, textModifier, fontSize, color, plainWeight, boldWeight,
                    align, maxLines, autoSize, changed, defaults);
        }
    }

    /**
     * Draws a panel filled with ScanThemeKt.surface and bordered by danger at 0.35, with radius 8,
     * 18 given to u.b_2.r and the tag "confirmBox". Inside are the title, carrying the heading
     * object a0.m_2(25), one BodyText per entry of model.lines, and a button column. The button
     * column holds confirm, an optional alt and cancel, each drawn by SettingItem.
     */
    public static final void ConfirmBox(ConfirmBoxModel model, b6.c_2 send, d1.q_2 modifier, p0.p_2 composer,
            int changed, int defaults) {
        d1.g_2 start = d1.d_2.p;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(1905234385);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        d1.q_2 boxModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            boxModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            boxModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            boxModifier = modifier;
        }
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            d1.q_2 none = d1.n_2.a;
            if (modifierDefault != 0) {
                boxModifier = none;
            }
            d1.q_2 filled = boxModifier.e(u.b_2.c);
            float radius = 8;
            d1.q_2 clipped = h1.g_2.b(filled, z.e_2.b(radius));
            d1.q_2 columnModifier = e2.j0_2.r(u.b_2.r(o.m_2.f(o.m_2.e(ScanThemeKt.surface, clipped), 1,
                    k1.r_2.b(0.35F, ScanThemeKt.danger), z.e_2.b(radius)), 18), "confirmBox");
            u.s_2 columnPolicy = u.q_2.a(u.h_2.g(12), start, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            p0.i1_2 localMap = composer.m();
            d1.q_2 materialized = d1.a_2.c(columnModifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, columnPolicy, composer);
            p0.q_2.y(d2.g_2.e, localMap, composer);
            p0.q_2.q(composer, compositeKey, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            String title = model.title;
            o2.p0_2 titleStyle = ScanThemeKt.textStyle(e6.a_2.C(21));
            Object heading = composer.M();
            if (heading == p0.l_2.a) {
                heading = new a0.m_2(25);
                composer.h0(heading);
            }
            m0.h_2.a(title, l2.p_2.a(none, false, (b6.c_2) heading), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 131068);
            composer.X(1193226821);
            // Each line goes to BodyText with defaults 14 (2 | 4 | 8), so modifier, color and size
            // fall back to d1.n_2.a, textSecondary and mediumText.
            for (String line : (List<String>) model.lines) {
                BodyText(line, null, 0L, 0L, composer, 0, 14);
            }
            composer.q(false);
            // The button column is built on 4 given to u.b_2.v, with 10 between the buttons.
            d1.q_2 buttonsModifier = u.b_2.v(none, 0.0F, 4, 0.0F, 0.0F, 13);
            u.s_2 buttonsPolicy = u.q_2.a(u.h_2.g(10), start, composer, 6);
            int buttonsKey = Long.hashCode(composer.T);
            p0.i1_2 buttonsLocals = composer.m();
            d1.q_2 buttonsMaterialized = d1.a_2.c(buttonsModifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 buttonsFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(buttonsFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, buttonsPolicy, composer);
            p0.q_2.y(d2.g_2.e, buttonsLocals, composer);
            p0.q_2.q(composer, buttonsKey, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, buttonsMaterialized, composer);
            ButtonModel confirm = model.confirm;
            // Only the send slot is forwarded. defaults 124 (4 | 8 | 16 | 32 | 64) makes every
            // button use SettingItem's fallbacks for modifier, wrapContent, font size and the two
            // forced slots, so each button's look depends only on its kind.
            int sendBits = dirty & 0x70;
            SettingItem(confirm, send, null, false, null, composer, sendBits, 124);
            ButtonModel alternative = model.alt;
            // A null alt still opens and closes a group under its own key, so the cancel button
            // that follows keeps a stable place in the group structure.
            if (alternative == null) {
                composer.X(830123494);
            } else {
                composer.X(830123495);
                SettingItem(alternative, send, null, false, null, composer, sendBits, 124);
            }
            composer.q(false);
            SettingItem(model.cancel, send, null, false, null, composer, sendBits, 124);
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DispatchingComposable(model, send, boxModifier, changed, defaults, 0);
        }
    }

    /**
     * Shows the choices as round segments through SegmentRow: one row normally, and the split
     * layout when the density object's j() value is 1.3 or more. Only the list and send slots are
     * tracked.
     */
    public static final void SegmentedChoices(ArrayList list, b6.c_2 send, p0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(-837208470);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            // With large fonts the segments are split over two rows of four.
            if (((a3.c_2) composer.k(e2.n1_2.h)).j() >= 1.3F) {
                composer.X(-402240272);
                u.s_2 columnPolicy = u.q_2.a(u.h_2.g(8), d1.d_2.p, composer, 6);
                int compositeKey = Long.hashCode(composer.T);
                p0.i1_2 localMap = composer.m();
                d1.q_2 materialized = d1.a_2.c(d1.n_2.a, composer);
                d2.h_2.a.getClass();
                d2.f_2 nodeFactory = d2.g_2.b;
                composer.a0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(d2.g_2.f, columnPolicy, composer);
                p0.q_2.y(d2.g_2.e, localMap, composer);
                p0.q_2.q(composer, compositeKey, d2.g_2.g);
                p0.q_2.u(composer, d2.g_2.h);
                p0.q_2.y(d2.g_2.d, materialized, composer);
                // The first row is called with defaults 4, so its slot count becomes its own size.
                // The second row gets slots 4 with 0x180 marking that slot. So 7 choices give a
                // row of 4 and a row of 3 plus one empty cell. Beyond 8 choices, the extras all
                // land in the second row and no filler is added.
                List firstRow = CollectionsKt.take(list, 4);
                int sendBits = dirty & 0x70;
                SegmentRow(firstRow, send, 0, composer, sendBits, 4);
                SegmentRow(CollectionsKt.drop(list, 4), send, 4, composer, sendBits | 0x180, 0);
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(-1398443393);
                // In the single-row case, dirty & 0x7e forwards the list and send slots, and
                // defaults 4 sets slots to the list size, so no filler cells appear.
                SegmentRow(list, send, 0, composer, dirty & 0x7e, 4);
                composer.q(false);
            }
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(list, send, changed, 2);
        }
    }

    /**
     * Draws one row of round choice pills, one cell per ChoiceModel. Each pill is a 40-size
     * circle, filled with accent and labelled in onAccent when selected, outlined and labelled in
     * textSecondary otherwise. slots is the number of cells the row should hold, and any shortfall
     * after the choices is filled with empty cells.
     */
    public static final void SegmentRow(List list, b6.c_2 send, int slots, p0.p_2 composer, int changed,
            int defaults) {
        composer.Y(-425244268);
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
            int slotBits;
            // slots is compared through composer.e only when defaults bit 4 is clear. A defaulted
            // slots is marked with 128 instead.
            if ((defaults & 4) == 0 && composer.e(slots)) {
                slotBits = 256;
            } else {
                slotBits = 128;
            }
            dirty |= slotBits;
        }
        int filler = 0;
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            composer.U();
            // When bit 1 of changed is set and composer.z() is false, the passed slots is kept.
            // Otherwise a defaulted slots becomes list.size(). Either way, a defaulted slots has
            // its bits cleared from dirty.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                slots = list.size();
                dirty &= ~0x380;
            }
            composer.r();
            s1.a_2 haptics = (s1.a_2) composer.k(e2.n1_2.l);
            u.a0_2 fillWidth = u.b_2.c;
            u.k1_2 rowPolicy = u.j1_2.a(u.h_2.a, d1.d_2.m, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            p0.i1_2 localMap = composer.m();
            d1.q_2 materialized = d1.a_2.c(fillWidth, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, rowPolicy, composer);
            p0.q_2.y(d2.g_2.e, localMap, composer);
            p0.q_2.q(composer, compositeKey, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            composer.X(1175215702);
            for (ChoiceModel choice : (List<ChoiceModel>) list) {
                boolean selected = choice.selected;
                d1.q_2 cell = u.b_2.i(u.n0_2.a(), 44);
                l2.j_2 role = new l2.j_2(1);
                boolean clickChanged = composer.i(haptics) | (dirty & 0x70) == 32 | composer.i(choice);
                Object click = composer.M();
                p0.e_2 empty = p0.l_2.a;
                if (clickChanged || click == empty) {
                    click = new ChoiceClick(haptics, send, choice, 2);
                    composer.h0(click);
                }
                d1.q_2 clickable = o.m_2.i(cell, false, null, role, (b6.a_2) click, 11);
                boolean semanticsChanged = composer.h(selected) | composer.i(choice);
                Object semantics = composer.M();
                if (semanticsChanged || semantics == empty) {
                    semantics = new ChoiceSemantics(selected, choice, 2);
                    composer.h0(semantics);
                }
                d1.q_2 cellModifier = e2.j0_2.r(l2.p_2.a(clickable, false, (b6.c_2) semantics), choice.id);
                d1.i_2 center = d1.d_2.h;
                b2.p0_2 cellPolicy = u.l_2.d(center, false);
                int cellKey = Long.hashCode(composer.T);
                p0.i1_2 cellLocals = composer.m();
                d1.q_2 cellMaterialized = d1.a_2.c(cellModifier, composer);
                d2.h_2.a.getClass();
                d2.f_2 cellFactory = d2.g_2.b;
                composer.a0();
                if (composer.S) {
                    composer.l(cellFactory);
                } else {
                    composer.k0();
                }
                d2.e_2 setPolicy = d2.g_2.f;
                p0.q_2.y(setPolicy, cellPolicy, composer);
                d2.e_2 setLocals = d2.g_2.e;
                p0.q_2.y(setLocals, cellLocals, composer);
                Integer key = cellKey;
                d2.e_2 setKey = d2.g_2.g;
                p0.q_2.q(composer, key, setKey);
                d2.d_2 onAttach = d2.g_2.h;
                p0.q_2.u(composer, onAttach);
                d2.e_2 setModifier = d2.g_2.d;
                p0.q_2.y(setModifier, cellMaterialized, composer);
                d1.q_2 pill = u.b_2.x(d1.n_2.a, 40);
                z.d_2 circle = z.e_2.a;
                d1.q_2 clipped = h1.g_2.b(pill, circle);
                // The pill is a 40-size circle with 3 given to u.b_2.t. Selected: accent fill and
                // a k1.r_2.f border. Unselected: k1.r_2.f fill and an outline border.
                d1.q_2 pillModifier = u.b_2.t(o.m_2.f(o.m_2.e(selected ? ScanThemeKt.accent : k1.r_2.f, clipped), 1,
                        selected ? k1.r_2.f : ScanThemeKt.outline, circle), 3, 0.0F, 2);
                b2.p0_2 pillPolicy = u.l_2.d(center, false);
                int pillKey = Long.hashCode(composer.T);
                p0.i1_2 pillLocals = composer.m();
                d1.q_2 pillMaterialized = d1.a_2.c(pillModifier, composer);
                composer.a0();
                if (composer.S) {
                    composer.l(cellFactory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(setPolicy, pillPolicy, composer);
                p0.q_2.y(setLocals, pillLocals, composer);
                b.b_2.v(pillKey, composer, setKey, composer, onAttach);
                p0.q_2.y(setModifier, pillMaterialized, composer);
                String label = choice.title;
                long labelSize;
                o2.p0_2 labelStyle = new o2.p0_2(selected ? ScanThemeKt.onAccent : ScanThemeKt.textSecondary,
                        labelSize = ScanThemeKt.smallText, s2.t_2.j, null, 0L, 3, 0L, 16744440);
                e6.a_2.o(labelSize);
                // Labels get a minimum of 0.35 times the a3.o_2.c value of the size (7 for a value
                // of 20), far below ChoiceGrid's 0.85, keeping the size's bits 32 to 39.
                long minSize = e6.a_2.T(a3.o_2.c(labelSize) * 0.35F, labelSize & 0xff00000000L);
                long step = e6.a_2.T((float) 0.5, 4294967296L);
                a0.j1_2.a(label, null, labelStyle, 0, false, 1, 0, new a0.i_2(minSize, labelSize, step), composer,
                        1572864, 442);
                composer.q(true);
                composer.q(true);
                filler = 0;
            }
            composer.q(false);
            composer.X(1175256660);
            // missing uses the resolved slots: 3 choices with slots 4 get one empty cell. When
            // slots is at most the list size, the loop adds nothing.
            int missing = slots - list.size();
            for (; filler < missing; filler++) {
                u.b_2.e(u.n0_2.a(), composer);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ItemListWrapper(list, send, slots, changed, defaults);
        }
    }

    /**
     * Draws text through a single a0.j1_2.a call. Its a0.i_2 limits come from the style's own
     * size: a minimum of 0.6 times the a3.o_2.c value, the size itself as maximum, and a 0.5 step.
     * A size value of 20 gives a minimum of 12. modifier falls back to d1.n_2.a when defaults bit
     * 4 is set.
     */
    public static final void AutoSizeText(String text, o2.p0_2 style, d1.q_2 modifier, p0.p_2 composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.Y(-479275732);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(style) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        d1.q_2 textModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            textModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            textModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            textModifier = modifier;
        }
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                textModifier = d1.n_2.a;
            }
            long fontSize = style.a.b_3;
            e6.a_2.o(fontSize);
            // The 0xff00000000L mask keeps bits 32 to 39 of the packed size, so e6.a_2.T builds
            // the minimum with the same high bits as the original.
            long minSize = e6.a_2.T(a3.o_2.c(fontSize) * 0.6F, 0xff00000000L & fontSize);
            long step = e6.a_2.T((float) 0.5, 4294967296L);
            // The mask is reordered for a0.j1_2.a: text stays at 0xe, modifier moves from 0x180 to
            // 0x30 and style from 0x30 to 0x180.
            a0.j1_2.a(text, textModifier, style, 0, false, 1, 0, new a0.i_2(minSize, fontSize, step), composer,
                    dirty & 0xe | 0x180000 | dirty >> 3 & 0x70 | dirty << 3 & 0x380, 440);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DispatchingComposable(text, style, textModifier, changed, defaults, 2);
        }
    }

    /**
     * Draws a line filled with ScanThemeKt.outline, built from modifier plus u.b_2.c with 1 given
     * to u.b_2.l. modifier falls back to d1.n_2.a when defaults bit 1 is set.
     */
    public static final void Divider(d1.q_2 modifier, p0.p_2 composer, int changed, int defaults) {
        composer.Y(-18231579);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = d1.n_2.a;
            }
            d1.q_2 line = u.b_2.l(modifier.e(u.b_2.c), 1);
            u.l_2.a(o.m_2.e(ScanThemeKt.outline, line), composer, 0);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SpacerWrapper(modifier, changed, defaults);
        }
    }

    /**
     * Chooses between two looks by the type of model.event. A DismissAction or CancelAction gives
     * a 44-size target holding a 34-size circle tinted with accent and an xmark icon; it uses
     * SendAction variant 0 and the a0.m_2(26) semantics. Any other event gives an outlined shape
     * with the title in accent and SendAction variant 1. Both looks tag their box with model.id.
     */
    public static final void DismissButton(ButtonModel model, b6.c_2 send, p0.p_2 composer, int changed) {
        d1.i_2 center = d1.d_2.h;
        Intrinsics.checkNotNullParameter(model, "model");
        String id = model.id;
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(-228479629);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(model) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            Action2 action = model.event;
            boolean dismiss = action instanceof DismissAction;
            d1.n_2 none = d1.n_2.a;
            p0.e_2 empty = p0.l_2.a;
            if (!dismiss && !(action instanceof CancelAction)) {
                composer.X(887269680);
                // The outlined look has 44 given to u.b_2.i, is clipped to z.e_2.a(), has a 1-wide
                // outline border and has 16 given to u.b_2.t.
                d1.q_2 outlined = o.m_2.f(h1.g_2.b(u.b_2.i(none, 44), z.e_2.a()), 1, ScanThemeKt.outline,
                        z.e_2.a());
                boolean clickEnabled = model.enabled;
                l2.j_2 role = new l2.j_2(0);
                boolean clickChanged = (dirty & 0x70) == 32 | composer.i(model);
                Object click = composer.M();
                if (clickChanged || click == empty) {
                    click = new SendAction(send, model, 1);
                    composer.h0(click);
                }
                d1.q_2 boxModifier = e2.j0_2.r(
                        u.b_2.t(o.m_2.i(outlined, clickEnabled, null, role, (b6.a_2) click, 10), 16, 0.0F, 2), id);
                b2.p0_2 boxPolicy = u.l_2.d(center, false);
                int compositeKey = Long.hashCode(composer.T);
                p0.i1_2 localMap = composer.m();
                d1.q_2 materialized = d1.a_2.c(boxModifier, composer);
                d2.h_2.a.getClass();
                d2.f_2 nodeFactory = d2.g_2.b;
                composer.a0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(d2.g_2.f, boxPolicy, composer);
                p0.q_2.y(d2.g_2.e, localMap, composer);
                p0.q_2.q(composer, compositeKey, d2.g_2.g);
                p0.q_2.u(composer, d2.g_2.h);
                p0.q_2.y(d2.g_2.d, materialized, composer);
                m0.h_2.a(model.title, null, ScanThemeKt.accent, ScanThemeKt.mediumText, s2.t_2.j, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1597824, 0, 262058);
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(886699125);
                d1.q_2 target = u.b_2.x(none, 44);
                boolean clickEnabled = model.enabled;
                l2.j_2 role = new l2.j_2(0);
                boolean clickChanged = (dirty & 0x70) == 32 | composer.i(model);
                Object click = composer.M();
                if (clickChanged || click == empty) {
                    click = new SendAction(send, model, 0);
                    composer.h0(click);
                }
                d1.q_2 clickable = o.m_2.i(target, clickEnabled, null, role, (b6.a_2) click, 10);
                Object semantics = composer.M();
                // The a0.m_2(26) semantics object takes no inputs, so it is created once and never
                // rebuilt.
                if (semantics == empty) {
                    semantics = new a0.m_2(26);
                    composer.h0(semantics);
                }
                d1.q_2 boxModifier = e2.j0_2.r(l2.p_2.a(clickable, false, (b6.c_2) semantics), id);
                b2.p0_2 boxPolicy = u.l_2.d(center, false);
                int compositeKey = Long.hashCode(composer.T);
                p0.i1_2 localMap = composer.m();
                d1.q_2 materialized = d1.a_2.c(boxModifier, composer);
                d2.h_2.a.getClass();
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
                p0.q_2.y(setLocals, localMap, composer);
                Integer key = compositeKey;
                d2.e_2 setKey = d2.g_2.g;
                p0.q_2.q(composer, key, setKey);
                d2.d_2 onAttach = d2.g_2.h;
                p0.q_2.u(composer, onAttach);
                d2.e_2 setModifier = d2.g_2.d;
                p0.q_2.y(setModifier, materialized, composer);
                d1.q_2 circle = h1.g_2.b(u.b_2.x(none, 34), z.e_2.a);
                long accent = ScanThemeKt.accent;
                // The circle fill is accent at 0.09 and the icon is accent at 0.75. Icon's
                // defaults 2 marks only the modifier as defaulted, so the 1.8 stroke width is used
                // as given.
                d1.q_2 circleModifier = o.m_2.e(k1.r_2.b(0.09F, accent), circle);
                b2.p0_2 circlePolicy = u.l_2.d(center, false);
                int circleKey = Long.hashCode(composer.T);
                p0.i1_2 circleLocals = composer.m();
                d1.q_2 circleMaterialized = d1.a_2.c(circleModifier, composer);
                composer.a0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(setPolicy, circlePolicy, composer);
                p0.q_2.y(setLocals, circleLocals, composer);
                b.b_2.v(circleKey, composer, setKey, composer, onAttach);
                p0.q_2.y(setModifier, circleMaterialized, composer);
                long iconColor = k1.r_2.b(0.75F, accent);
                Icon(WeatherIconType.xmark, null, iconColor, 12, (float) 1.8, composer, 28038, 2);
                composer.q(true);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(model, send, changed, 1);
        }
    }

    /**
     * Draws icon through o.m_2.a with a WeatherIconPainter sized by u.b_2.x. The painter object is
     * reused until the icon, stroke width or color slot reports a change. Stroke width falls back
     * to 1.6 and the modifier to d1.n_2.a when their defaults bits are set.
     */
    public static final void Icon(WeatherIconType icon, d1.q_2 modifier, long color, float size, float strokeWidth,
            p0.p_2 composer, int changed, int defaults) {
        composer.Y(210566617);
        int dirty;
        if ((changed & 6) == 0) {
            // The icon is compared by its ordinal through composer.e, so two values count as equal
            // here exactly when they are the same WeatherIconType constant.
            dirty = (composer.e(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        int dirty2;
        d1.q_2 iconModifier;
        // Unless defaulted, the modifier slot is always filled from composer.g; the caller's 0x30
        // bits are not consulted for it.
        if (modifierDefault != 0) {
            dirty2 = dirty | 0x30;
            iconModifier = modifier;
        } else {
            iconModifier = modifier;
            dirty2 = dirty | (composer.g(modifier) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            dirty2 |= composer.f(color) ? 256 : 128;
        }
        int strokeDefault = defaults & 0x10;
        if (strokeDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.d(strokeWidth) ? 16384 : 8192;
        }
        if (composer.P(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                iconModifier = d1.n_2.a;
            }
            if (strokeDefault != 0) {
                strokeWidth = (float) 1.6;
            }
            d1.q_2 sized = u.b_2.x(iconModifier, size);
            // drawChanged tests the icon slot for 4, stroke for 16384 and color for 256. size has
            // no computed slot, so a new size changes only the u.b_2.x modifier and not the
            // painter.
            int drawChanged = ((dirty2 & 0xe) == 4 ? 1 : 0) | ((0xe000 & dirty2) == 16384 ? 1 : 0)
                    | ((dirty2 & 0x380) != 256 ? 0 : 1);
            Object drawing = composer.M();
            if (drawChanged != 0 || drawing == p0.l_2.a) {
                drawing = new WeatherIconPainter(strokeWidth, icon, color);
                composer.h0(drawing);
            }
            o.m_2.a(sized, (kotlin.jvm.functions.Function1) drawing, composer, 0);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new WeatherIconComposable(icon, iconModifier, color, size, strokeWidth, changed, defaults);
        }
    }

    /**
     * Draws text in smallText with weight s2.t_2.j. Color falls back to textSecondary, alignment
     * to null and modifier to d1.n_2.a when their defaults bits are set.
     */
    public static final void Caption(String text, d1.q_2 modifier, long color, z2.k_2 textAlign, p0.p_2 composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.Y(-170416278);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        d1.q_2 captionModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            captionModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            captionModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            captionModifier = modifier;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        int alignDefault = defaults & 8;
        z2.k_2 align;
        if (alignDefault != 0) {
            dirty |= 0xc00;
            align = textAlign;
        } else if ((changed & 0xc00) == 0) {
            align = textAlign;
            dirty |= composer.g(textAlign) ? 2048 : 1024;
        } else {
            align = textAlign;
        }
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                captionModifier = d1.n_2.a;
            }
            color = colorDefault != 0 ? ScanThemeKt.textSecondary : color;
            if (alignDefault != 0) {
                align = null;
            }
            // The modifier (0x30) and color (0x180) slots stay in place, and dirty >> 9 & 0xe
            // moves the alignment slot from 0xc00 to the first slot of the second mask.
            m0.h_2.a(text, captionModifier, color, ScanThemeKt.smallText, s2.t_2.j, 0L, align, 0L, 0, false, 0, 0,
                    null, composer, dirty & 0xe | 0x186000 | dirty & 0x70 | dirty & 0x380, dirty >> 9 & 0xe, 261032);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScheduleTickAction(text, captionModifier, color, align, changed, defaults);
        }
    }

    /**
     * Picks the layout by count. More than five choices go to ChoiceList with colors defaulted.
     * Five or fewer go to ChoiceGrid with columns fixed at 2 (slot 0x180 marked) and colors
     * defaulted through defaults 8. A 3-choice list therefore shows 2 columns, dropping to 1 only
     * under a large font with a long title.
     */
    public static final void Choices(List list, b6.c_2 send, p0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(1136373409);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            // Exactly five choices still use the grid; six switch to the list.
            if (list.size() > 5) {
                composer.X(1133155578);
                ChoiceList(list, send, null, composer, dirty & 0x7e, 4);
            } else {
                composer.X(1133156584);
                ChoiceGrid(list, send, 2, null, composer, dirty & 0xe | 0x180 | dirty & 0x70, 8);
            }
            composer.q(false);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(list, send, changed, 3);
        }
    }

    /**
     * Edits a name. The field's value state is seeded once from model.text, and an a0.q1_2 sync
     * object is run through p0.q_2.e with text as its key. Changes go through an a0.w_2 built from
     * model, send and the field state, and the keyboard action object wraps onDone through
     * l0.g1_2. Below the field, a counter shows "N of 24" and turns danger-colored from 24 on.
     */
    public static final void NameField(LampNameField model, b6.c_2 send, b6.a_2 onDone, p0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(model, "model");
        String text = model.text;
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(-1987893530);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onDone) ? 256 : 128;
        }
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.M();
            p0.e_2 empty = p0.l_2.a;
            if (remembered == empty) {
                remembered = p0.q_2.s(Boolean.FALSE);
                composer.h0(remembered);
            }
            p0.t0_2 focused = (p0.t0_2) remembered;
            Object fieldRemembered = composer.M();
            if (fieldRemembered == empty) {
                // The field value is built from text and o2.f0_2.b(0, 0) only on the first pass.
                // After that, a changed model.text can only reach it through the sync object.
                fieldRemembered = p0.q_2.s(new t2.t_2(text, o2.f0_2.b(0, 0), 4));
                composer.h0(fieldRemembered);
            }
            p0.t0_2 fieldValue = (p0.t0_2) fieldRemembered;
            boolean modelChanged = composer.i(model);
            Object sync = composer.M();
            if (modelChanged || sync == empty) {
                sync = new a0.q1_2(model, fieldValue, focused, null);
                composer.h0(sync);
            }
            // The sync object is rebuilt when composer.i(model) reports a change, and it goes to
            // p0.q_2.e together with text.
            p0.q_2.e((b6.e_2) sync, text, composer);
            // length counts the entries e6.a_2.F returns for the current field text. ChoiceGrid
            // uses the same measure to spot long titles.
            int length = e6.a_2.F(((t2.t_2) fieldValue.getValue()).a.e).size();
            // The tag is "field.lampName" for NameTarget.lampName and "field.addName" for any
            // other target.
            String tag = "field.".concat(model.target == NameTarget.lampName ? "lampName" : "addName");
            d1.g_2 end = d1.d_2.r;
            u.s_2 columnPolicy = u.q_2.a(u.h_2.g(6), end, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            p0.i1_2 localMap = composer.m();
            d1.n_2 none = d1.n_2.a;
            d1.q_2 materialized = d1.a_2.c(none, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, columnPolicy, composer);
            p0.q_2.y(d2.g_2.e, localMap, composer);
            p0.q_2.q(composer, compositeKey, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            t2.t_2 value = (t2.t_2) fieldValue.getValue();
            float cornerRadius = ScanThemeKt.cornerRadius;
            o2.p0_2 fieldStyle = ScanThemeKt.textStyle(e6.a_2.C(22));
            k1.n0_2 cursorBrush = new k1.n0_2(ScanThemeKt.accent);
            a0.m1_2 keyboardOptions = new a0.m1_2(116);
            int doneChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object done = composer.M();
            if (doneChanged != 0 || done == empty) {
                done = new l0.g1_2(onDone, 1);
                composer.h0(done);
            }
            b6.c_2 onImeDone = (b6.c_2) done;
            a0.l1_2 keyboardActions = new a0.l1_2(62, onImeDone);
            d1.q_2 tagged = e2.j0_2.r(u.b_2.c, tag);
            boolean semanticsChanged = composer.i(model);
            Object semantics = composer.M();
            if (semanticsChanged || semantics == empty) {
                semantics = new a0.a_2(15, model);
                composer.h0(semantics);
            }
            d1.q_2 withSemantics = l2.p_2.a(tagged, false, (b6.c_2) semantics);
            Object focusListener = composer.M();
            if (focusListener == empty) {
                // The focus listener a0.n_2(3, focused, fieldValue) is created once and shares the
                // focused flag and field state with the rest of this function.
                focusListener = new a0.n_2(3, focused, fieldValue);
                composer.h0(focusListener);
            }
            d1.q_2 fieldModifier = i1.c_2.s(withSemantics, (b6.c_2) focusListener);
            boolean changeChanged = (dirty & 0x70) == 32 | composer.i(model);
            Object onChange = composer.M();
            if (changeChanged || onChange == empty) {
                onChange = new a0.w_2(model, send, fieldValue, 7);
                composer.h0(onChange);
            }
            a0.p_2.a(value, (b6.c_2) onChange, fieldModifier, false, fieldStyle, keyboardOptions, keyboardActions, true,
                    0, 0, null, null, cursorBrush,
                    x0.j_2.c(1833536147, new ScreenContent(1, model, fieldValue), composer), composer, 102236160);
            List setupItems = SetupText.nameSuggestions;
            // For example, 24 entries show "24 of 24" in danger color, and 23 show "23 of 24" in
            // textSecondary.
            String counter = length + " of 24";
            long counterColor = length >= 24 ? ScanThemeKt.danger : ScanThemeKt.textSecondary;
            long counterSize = ScanThemeKt.smallText;
            d1.q_2 counterTag = e2.j0_2.r(none, "nameCount");
            // The counter's b1.t_2(length, 1, model) semantics is rebuilt whenever length or the
            // model changes.
            boolean counterChanged = composer.e(length) | composer.i(model);
            Object counterSemantics = composer.M();
            if (counterChanged || counterSemantics == empty) {
                counterSemantics = new b1.t_2(length, 1, model);
                composer.h0(counterSemantics);
            }
            m0.h_2.a(counter, l2.p_2.a(counterTag, false, (b6.c_2) counterSemantics), counterColor, counterSize, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new a1.d_2(model, send, onDone, changed, 4);
        }
    }

    /**
     * Draws text built on the given modifier plus u.b_2.c. Color falls back to textSecondary and
     * size to mediumText. The line height is 1.32 times the a3.o_2.c value of the size, so a value
     * of 15 gives 19.8, with bits 32 to 39 kept.
     */
    public static final void BodyText(String text, d1.q_2 modifier, long color, long fontSize, p0.p_2 composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.Y(-540855368);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        d1.q_2 textModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            textModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            textModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            textModifier = modifier;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(fontSize) ? 2048 : 1024;
        }
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                textModifier = d1.n_2.a;
            }
            if (colorDefault != 0) {
                color = ScanThemeKt.textSecondary;
            }
            if (sizeDefault != 0) {
                fontSize = ScanThemeKt.mediumText;
            }
            d1.q_2 filled = textModifier.e(u.b_2.c);
            e6.a_2.o(fontSize);
            // In the first mask, text's and color's bits stay in place through 0x38e, and fontSize
            // moves from 0xc00 to 0x6000. The modifier slot is not forwarded.
            m0.h_2.a(text, filled, color, fontSize, null, 0L, null,
                    e6.a_2.T(a3.o_2.c(fontSize) * 1.32F, 0xff00000000L & fontSize), 0, false, 0, 0, null, composer,
                    dirty & 0x38e | dirty << 3 & 0xe000, 0, 260072);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new LabelWrapper(text, textModifier, color, fontSize, changed, defaults);
        }
    }

    /**
     * Draws a column with 26 and 4 given to u.b_2.v and 10 between its children. The children are
     * a Caption of text, carrying the heading object a0.m_2(27), and a Divider.
     */
    public static final void SectionHeader(String text, p0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.Y(2031476940);
        int dirty = (composer.g(text) ? 4 : 2) | changed;
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            d1.n_2 none = d1.n_2.a;
            d1.q_2 padded = u.b_2.v(none, 0.0F, 26, 0.0F, 4, 5);
            u.s_2 columnPolicy = u.q_2.a(u.h_2.g(10), d1.d_2.p, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            p0.i1_2 localMap = composer.m();
            d1.q_2 materialized = d1.a_2.c(padded, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, columnPolicy, composer);
            p0.q_2.y(d2.g_2.e, localMap, composer);
            p0.q_2.q(composer, compositeKey, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            Object heading = composer.M();
            if (heading == p0.l_2.a) {
                heading = new a0.m_2(27);
                composer.h0(heading);
            }
            // Caption's defaults 12 (4 | 8) makes color textSecondary and alignment null, so the
            // 0L and null passed are ignored. Divider's defaults 1 makes its modifier d1.n_2.a.
            Caption(text, l2.p_2.a(none, false, (b6.c_2) heading), 0L, null, composer, dirty & 0xe, 12);
            Divider(null, composer, 0, 1);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new a0.c0_2(changed, 11, text);
        }
    }

    /**
     * Draws text with modifier plus u.b_2.c, styled by ScanThemeKt.textStyle at fontSize. The size
     * falls back to e6.a_2.C(20) and the modifier to d1.n_2.a when their defaults bits are set.
     */
    public static final void Heading(String text, d1.q_2 modifier, long fontSize, p0.p_2 composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.Y(1501550202);
        int dirty = (composer.g(text) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        d1.q_2 headingModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            headingModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            headingModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            headingModifier = modifier;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(fontSize) ? 256 : 128;
        }
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                headingModifier = d1.n_2.a;
            }
            if (sizeDefault != 0) {
                fontSize = e6.a_2.C(20);
            }
            m0.h_2.a(text, headingModifier.e(u.b_2.c), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ScanThemeKt.textStyle(fontSize), composer, dirty & 0xe, 0, 131068);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new HeadingCallback(text, headingModifier, fontSize, changed, defaults);
        }
    }

    /**
     * Draws an m0.f_2.a indicator at size 22 in textSecondary, tagged "spinner". Because the
     * modifier slot is forced with 6, only bit 0 and the caller's bits decide whether it runs.
     */
    public static final void Spinner(d1.q_2 modifier, p0.p_2 composer, int changed) {
        composer.Y(75123742);
        int dirty = changed | 6;
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            d1.n_2 none = d1.n_2.a;
            m0.f_2.a(e2.j0_2.r(u.b_2.x(none, 22), "spinner"), ScanThemeKt.textSecondary, 2, 0L, 0, 0.0F, composer,
                    432);
            modifier = none;
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScanActionHandler(modifier, changed, 0);
        }
    }

    /**
     * Builds the hour, minute and, for 12-hour text, AM/PM wheels in a row over a highlight band.
     * A WheelScrollEffect built from the three states, minutes, hour count and format goes to
     * p0.q_2.f keyed on minutes and format. Each wheel state gets an a0.t0_2 watcher holding one
     * shared HourChangeWatcher. That watcher receives model and send only through the p0.q_2.w
     * results currentModel and currentSend.
     */
    public static final void TimeWheel(TimeWheelModel model, b6.c_2 send, p0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(model, "model");
        String timeText = model.text;
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(558011130);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(model) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            boolean twentyFourHour;
            // A time text that ends in "PM" or "AM" selects the 12-hour layout. Any other text,
            // including an empty one, is treated as 24-hour.
            if (!StringsKt.endsWith(timeText, "AM", false) && !timeText.endsWith("PM")) {
                twentyFourHour = true;
            } else {
                twentyFourHour = false;
            }
            // model.minute is reduced into the range from 0 up to Presets.minutesPerDay. Java's %
            // keeps the sign, so -30 becomes Presets.minutesPerDay - 30.
            int minutes = model.minute % Presets.minutesPerDay;
            if (minutes < 0) {
                minutes += Presets.minutesPerDay;
            }
            // Three independent wheel states are made with w.s_2.a. periodState exists even for
            // 24-hour text, where its wheel is not drawn.
            w.q_2 hourState = w.s_2.a(composer);
            w.q_2 minuteState = w.s_2.a(composer);
            w.q_2 periodState = w.s_2.a(composer);
            float itemHeight = 36;
            int hourCount;
            if (twentyFourHour) {
                // A 12-hour layout cycles through 12 hour positions and a 24-hour layout through
                // 24. For 12-hour text, selectedMinutes adds 12 hours when the second period row
                // is centered.
                hourCount = 24;
            } else {
                hourCount = 12;
            }
            Integer minutesKey = minutes;
            Boolean formatKey = twentyFourHour;
            // The scroll effect is rebuilt when any wheel state, hourCount, the format or minutes
            // reports a change. minutesKey and formatKey go to p0.q_2.f alongside it.
            boolean scrollChanged = composer.g(hourState) | composer.g(minuteState) | composer.g(periodState)
                    | composer.e(hourCount) | composer.h(twentyFourHour) | composer.e(minutes);
            Object remembered = composer.M();
            p0.e_2 empty = p0.l_2.a;
            Object scrollEffect;
            if (!scrollChanged && remembered != empty) {
                scrollEffect = remembered;
            } else {
                scrollEffect = new WheelScrollEffect(hourState, minuteState, periodState, minutes, hourCount,
                        twentyFourHour, null);
                composer.h0(scrollEffect);
            }
            p0.q_2.f(minutesKey, formatKey, (b6.e_2) scrollEffect, composer);
            // settleKey is a fresh Object made once and kept, so it stays the same identity across
            // passes for the p0.q_2.c call below.
            Object settleKey = composer.M();
            if (settleKey == empty) {
                settleKey = new Object();
                composer.h0(settleKey);
            }
            p0.t0_2 currentModel = p0.q_2.w(model, composer);
            p0.t0_2 currentSend = p0.q_2.w(send, composer);
            // HourChangeWatcher is rebuilt when any state, hourCount, the format or either
            // p0.q_2.w result changes. The dispose object and the per-wheel watchers are keyed on
            // the resulting sendSelection.
            boolean senderChanged = composer.g(hourState) | composer.e(hourCount) | composer.g(minuteState)
                    | composer.h(twentyFourHour) | composer.g(periodState) | composer.g(currentModel)
                    | composer.g(currentSend);
            Object sender = composer.M();
            if (senderChanged || sender == empty) {
                HourChangeWatcher selectionSender = new HourChangeWatcher(hourState, hourCount, minuteState,
                        twentyFourHour, periodState, currentModel, currentSend);
                composer.h0(selectionSender);
                sender = selectionSender;
            }
            b6.a_2 sendSelection = (b6.a_2) sender;
            boolean disposeChanged = composer.i(settleKey) | composer.g(hourState) | composer.g(minuteState)
                    | composer.g(periodState) | composer.g(sendSelection);
            Object dispose = composer.M();
            if (disposeChanged || dispose == empty) {
                // a0.w1_2 receives settleKey, all three states and sendSelection, and goes to
                // p0.q_2.c together with settleKey.
                dispose = new a0.w1_2(settleKey, hourState, minuteState, periodState, sendSelection, 2);
                composer.h0(dispose);
            }
            p0.q_2.c(settleKey, (b6.c_2) dispose, composer);
            composer.X(-622144595);
            // Each of the three wheel states gets its own a0.t0_2 watcher, but all of them share
            // the same sendSelection. The watchers are run through p0.q_2.e keyed on their wheel.
            for (w.q_2 wheel : (List<w.q_2>) d7.l_2.l0(new w.q_2[]{hourState, minuteState, periodState})) {
                boolean watchChanged = composer.g(wheel) | composer.g(sendSelection);
                Object watcher = composer.M();
                if (watchChanged || watcher == empty) {
                    watcher = new a0.t0_2(wheel, sendSelection, null, 10);
                    composer.h0(watcher);
                }
                p0.q_2.e((b6.e_2) watcher, wheel, composer);
            }
            composer.q(false);
            u.a0_2 fillWidth = u.b_2.c;
            // The wheel area fills the width, takes 5 * itemHeight (180) through u.b_2.l and is
            // tagged "wheel". TimeWheelSemantics variant 1 is rebuilt when the model, send or
            // minutes changes.
            d1.q_2 wheelTag = e2.j0_2.r(u.b_2.l(fillWidth, 5 * itemHeight), "wheel");
            boolean semanticsChanged = composer.i(model) | (dirty & 0x70) == 32 | composer.e(minutes);
            Object semantics = composer.M();
            if (semanticsChanged || semantics == empty) {
                semantics = new TimeWheelSemantics(model, send, minutes, 1);
                composer.h0(semantics);
            }
            d1.q_2 boxModifier = l2.p_2.a(wheelTag, false, (b6.c_2) semantics);
            b2.p0_2 boxPolicy = u.l_2.d(d1.d_2.h, false);
            int compositeKey = Long.hashCode(composer.T);
            p0.i1_2 localMap = composer.m();
            d1.q_2 materialized = d1.a_2.c(boxModifier, composer);
            d2.h_2.a.getClass();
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
            p0.q_2.y(setLocals, localMap, composer);
            Integer key = compositeKey;
            d2.e_2 setKey = d2.g_2.g;
            p0.q_2.q(composer, key, setKey);
            d2.d_2 onAttach = d2.g_2.h;
            p0.q_2.u(composer, onAttach);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, materialized, composer);
            // The highlight band is one item height (36) on u.b_2.c with radius 8, filled with
            // accent at 0.07. It is emitted before the wheel row inside the same box.
            d1.q_2 band = u.b_2.l(fillWidth, itemHeight);
            float radius = 8;
            d1.q_2 clipped = h1.g_2.b(band, z.e_2.b(radius));
            long accent = ScanThemeKt.accent;
            u.l_2.a(o.m_2.e(k1.r_2.b(0.07F, accent), clipped), composer, 0);
            // The same 8 used for the band's radius also goes to u.h_2.g for the wheel row, with
            // its children at d1.d_2.n.
            u.k1_2 rowPolicy = u.j1_2.a(u.h_2.g(radius), d1.d_2.n, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            p0.i1_2 rowLocals = composer.m();
            d1.q_2 rowMaterialized = d1.a_2.c(d1.n_2.a, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setPolicy, rowPolicy, composer);
            p0.q_2.y(setLocals, rowLocals, composer);
            b.b_2.v(rowKey, composer, setKey, composer, onAttach);
            p0.q_2.y(setModifier, rowMaterialized, composer);
            // The hour wheel repeats the hours 50 times so it can be scrolled in both directions.
            int hourItems = hourCount * 50;
            // HourLabelFormatter depends only on hourCount and the format, so a new minute value
            // reuses it.
            boolean labelChanged = composer.e(hourCount) | composer.h(twentyFourHour);
            Object hourLabel = composer.M();
            if (labelChanged || hourLabel == empty) {
                hourLabel = new HourLabelFormatter(hourCount, twentyFourHour);
                composer.h0(hourLabel);
            }
            // changed 384 (0x180) marks WheelColumn's itemHeight slot, and defaults 8 lets width
            // fall back to 56.
            WheelColumn(hourState, hourItems, itemHeight, 0.0F, (b6.c_2) hourLabel, composer, 384, 8);
            m0.h_2.a(":", null, accent, e6.a_2.C(24), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                    262122);
            Object minuteLabel = composer.M();
            if (minuteLabel == empty) {
                minuteLabel = new a0.m_2(28);
                composer.h0(minuteLabel);
            }
            // The minute wheel's 3000 items are 60 minutes times 50, the same repeat as the hour
            // wheel. selectedMinutes reduces its centered index modulo 60.
            WheelColumn(minuteState, 3000, itemHeight, 0.0F, (b6.c_2) minuteLabel, composer, 25008, 8);
            if (!twentyFourHour) {
                composer.X(939321603);
                float periodWidth = 64;
                Object periodLabel = composer.M();
                if (periodLabel == empty) {
                    periodLabel = new a0.m_2(29);
                    composer.h0(periodLabel);
                }
                // The AM/PM wheel has two items and width 64. defaults 0 means the width is used
                // as given.
                WheelColumn(periodState, 2, itemHeight, periodWidth, (b6.c_2) periodLabel, composer, 28080, 0);
            } else {
                composer.X(-984694318);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThunkInvoker(model, send, changed, 4);
        }
    }

    // Index of the item nearest the top of the wheel, rounding up once the first item is more than half scrolled out.
    public static final int centeredIndex(w.q_2 state) {
        // The index comes from state.e.b, and state.e.c is compared with half the k of the first
        // w.m_2 in state.g().k. With k 36, a c of 20 exceeds 18 and gives index + 1, while a c of
        // 18 gives the index itself. A c of 0 or less, or an empty item list, adds nothing.
        int firstIndex = ((p0.z0_2) state.e.b).h();
        n1.a_2 position = state.e;
        int roundUp;
        if (((p0.z0_2) position.c).h() > 0) {
            w.m_2 firstItem = (w.m_2) CollectionsKt.firstOrNull((List) state.g().k);
            if (firstItem != null) {
                int size = firstItem.k;
                if (((p0.z0_2) position.c).h() > size / 2) {
                    roundUp = 1;
                } else {
                    roundUp = 0;
                }
            } else {
                roundUp = 0;
            }
        } else {
            roundUp = 0;
        }
        return firstIndex + roundUp;
    }

    public static final void sendTime(b6.c_2 send, TimeWheelModel model, int minutes, int delta) {
        int total;
        // Sends a TimeEvent for model.target with minutes + delta wrapped into one day. Minutes 10
        // and delta -30 give -20, and Presets.minutesPerDay is added to that negative remainder. A
        // sum already inside the day passes through unchanged.
        send.h(new TimeEvent(model.target, (total = (minutes + delta) % Presets.minutesPerDay) < 0 ? total + Presets.minutesPerDay : total));
    }

    // Minutes since midnight selected by the hour, minute and (for 12-hour clocks) AM/PM wheels.
    public static final int selectedMinutes(w.q_2 hourState, int hourCount, w.q_2 minuteState, boolean twentyFourHour,
            w.q_2 periodState) {
        // Example for 12-hour text: hour index 38 with hourCount 12 gives 2, minute index 125
        // gives 5, and period index 1 counts as the second period, so the result is (2 + 12) * 60
        // + 5 = 845. For 24-hour text, hour index 61 with hourCount 24 gives 13, the period wheel
        // is ignored, and the result is 13 * 60 plus the minute.
        int hourIndex = centeredIndex(hourState);
        int hour;
        // A hourCount of zero or less gives hour 0 instead of dividing by zero. A negative
        // remainder is lifted by hourCount, just as the minute is lifted by 60.
        if (hourCount <= 0) {
            hour = 0;
        } else {
            hour = hourIndex % hourCount;
            if (hour < 0) {
                hour += hourCount;
            }
        }
        int minute = centeredIndex(minuteState) % 60;
        if (minute < 0) {
            minute += 60;
        }
        int pm;
        if (!twentyFourHour) {
            int period = centeredIndex(periodState);
            pm = 1;
            // Any period index of 1 or more counts as the second period, and 0 or a negative index
            // counts as the first.
            if (period < 1) {
                pm = 0;
            }
        } else {
            pm = 0;
        }
        return (!twentyFourHour ? hour + (pm != 0 ? 12 : 0) : hour) * 60 + minute;
    }

    /**
     * Draws a clickable row with the title, an optional subtitle through BodyText and a switch
     * track after the text. A disabled model with a disabledReason also shows that reason in
     * danger color below the row. Thumb position and track color come from m.e_2.a and l.v0_2.a,
     * fed by isOn. The click is c1.d_2(11, send, model) with role l2.j_2(2), and the semantics
     * come from a0.a_2(13, model).
     */
    public static final void ToggleRow(ToggleModel model, b6.c_2 send, String subtitle, p0.p_2 composer, int changed,
            int defaults) {
        boolean enabled = model.enabled;
        boolean checked = model.isOn;
        Intrinsics.checkNotNullParameter(send, "send");
        composer.Y(-1980433995);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(send) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        String hint;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            hint = subtitle;
        } else if ((changed & 0x180) == 0) {
            hint = subtitle;
            dirty |= composer.g(subtitle) ? 256 : 128;
        } else {
            hint = subtitle;
        }
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            if (subtitleDefault != 0) {
                hint = null;
            }
            // thumbOffset targets 1.0 when on and 0.0 when off. trackColor targets accentStrong at
            // 0.9 when on and outline when off; both use ScanThemeKt.motion().
            p2_2 thumbOffset = m.e_2.a(checked ? 1.0F : 0.0F, ScanThemeKt.motion(), "toggle", composer);
            p2_2 trackColor = l.v0_2.a(checked ? k1.r_2.b(0.9F, ScanThemeKt.accentStrong) : ScanThemeKt.outline,
                    ScanThemeKt.motion(), "track", composer);
            u.f_2 spacing = u.h_2.g(6);
            d1.g_2 start = d1.d_2.p;
            u.s_2 columnPolicy = u.q_2.a(spacing, start, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            p0.i1_2 localMap = composer.m();
            d1.n_2 none = d1.n_2.a;
            d1.q_2 materialized = d1.a_2.c(none, composer);
            d2.h_2.a.getClass();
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
            p0.q_2.y(setLocals, localMap, composer);
            Integer key = compositeKey;
            d2.e_2 setKey = d2.g_2.g;
            p0.q_2.q(composer, key, setKey);
            d2.d_2 onAttach = d2.g_2.h;
            p0.q_2.u(composer, onAttach);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, materialized, composer);
            d1.q_2 faded = h1.g_2.a(u.b_2.i(u.b_2.c, 44), enabled ? 1.0F : 0.45F);
            boolean clickEnabled = model.enabled;
            l2.j_2 role = new l2.j_2(2);
            boolean clickChanged = (dirty & 0x70) == 32 | composer.i(model);
            Object click = composer.M();
            p0.e_2 empty = p0.l_2.a;
            if (clickChanged || click == empty) {
                click = new c1.d_2(11, send, model);
                composer.h0(click);
            }
            d1.q_2 clickable = o.m_2.i(faded, clickEnabled, null, role, (b6.a_2) click, 10);
            boolean semanticsChanged = composer.i(model);
            Object semantics = composer.M();
            if (semanticsChanged || semantics == empty) {
                semantics = new a0.a_2(13, model);
                composer.h0(semantics);
            }
            d1.q_2 rowModifier = e2.j0_2.r(l2.p_2.a(clickable, false, (b6.c_2) semantics), model.id);
            d1.h_2 centerVertically = d1.d_2.n;
            u.k1_2 rowPolicy = u.j1_2.a(u.h_2.g(16), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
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
            b.b_2.v(rowKey, composer, setKey, composer, onAttach);
            p0.q_2.y(setModifier, rowMaterialized, composer);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.a1_2 weight = new u.a1_2(1.0F, true);
            u.s_2 textPolicy = u.q_2.a(u.h_2.g(4), start, composer, 6);
            int textKey = Long.hashCode(composer.T);
            p0.i1_2 textLocals = composer.m();
            d1.q_2 textMaterialized = d1.a_2.c(weight, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setPolicy, textPolicy, composer);
            p0.q_2.y(setLocals, textLocals, composer);
            b.b_2.v(textKey, composer, setKey, composer, onAttach);
            p0.q_2.y(setModifier, textMaterialized, composer);
            m0.h_2.a(model.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ScanThemeKt.textStyle(e6.a_2.C(20)), composer, 0, 0, 131070);
            if (hint == null) {
                composer.X(321985461);
            } else {
                composer.X(321985462);
                // BodyText is called with changed 3072 and defaults 6 (2 | 4), so modifier and
                // color fall back while smallText is passed as an explicit size.
                BodyText(hint, null, 0L, ScanThemeKt.smallText, composer, 3072, 6);
            }
            composer.q(false);
            composer.q(true);
            // 46 goes to u.b_2.D, 26 to u.b_2.l and 3 to u.b_2.r, and the 20-size thumb is moved
            // by thumbOffset times 20 through u.b_2.q. Since 3 + 20 + 20 + 3 = 46, a full offset
            // places the thumb against the far inset.
            d1.q_2 track = h1.g_2.b(u.b_2.l(u.b_2.D(none, 46), 26), z.e_2.a());
            d1.q_2 trackModifier = o.m_2.e(((k1.r_2) trackColor.getValue()).a, track);
            b2.p0_2 trackPolicy = u.l_2.d(d1.d_2.d, false);
            int trackKey = Long.hashCode(composer.T);
            p0.i1_2 trackLocals = composer.m();
            d1.q_2 trackMaterialized = d1.a_2.c(trackModifier, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setPolicy, trackPolicy, composer);
            p0.q_2.y(setLocals, trackLocals, composer);
            b.b_2.v(trackKey, composer, setKey, composer, onAttach);
            p0.q_2.y(setModifier, trackMaterialized, composer);
            d1.q_2 inset = u.b_2.r(none, 3);
            float thumbSize = 20;
            d1.q_2 thumb = h1.g_2.b(u.b_2.x(
                    u.b_2.q(inset, ((Number) thumbOffset.getValue()).floatValue() * thumbSize, 0.0F, 2), thumbSize),
                    z.e_2.a);
            // The thumb is onAccent when on and textSecondary when off. The track color comes from
            // the trackColor value.
            u.l_2.a(o.m_2.e(checked ? ScanThemeKt.onAccent : ScanThemeKt.textSecondary, thumb), composer, 0);
            composer.q(true);
            composer.q(true);
            String disabledHint = model.disabledReason;
            if (!enabled && disabledHint != null) {
                composer.X(-941690793);
                m0.h_2.a(disabledHint, null, ScanThemeKt.danger, ScanThemeKt.smallText, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 24960, 0, 262122);
            } else {
                composer.X(843831779);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DispatchingComposable(model, send, hint, changed, defaults, 1);
        }
    }

    /**
     * Draws a 12-size chevronDown icon in textSecondary, rotated by the m.e_2.a value that targets
     * 180 when expanded and 0 otherwise. At exactly 0 no k1.w_2.l layer is added, and Icon's
     * defaults 16 leaves the stroke width at 1.6.
     */
    public static final void Chevron(boolean expanded, p0.p_2 composer, int changed) {
        composer.Y(1900373390);
        int dirty = (composer.h(expanded) ? 4 : 2) | changed;
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            float rotation = ((Number) m.e_2.a(expanded ? 180.0F : 0.0F, ScanThemeKt.motion(), "chevron", composer)
                    .getValue()).floatValue();
            d1.q_2 none = d1.n_2.a;
            d1.q_2 modifier = rotation != 0.0F ? k1.w_2.l(none, 0.0F, 0.0F, 0.0F, rotation, null, 524031) : none;
            long color = ScanThemeKt.textSecondary;
            Icon(WeatherIconType.chevronDown, modifier, color, 12, 0.0F, composer, 3462, 16);
        } else {
            composer.S();
        }
        p0.n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new IconContentLambda(changed, expanded);
        }
    }
}
