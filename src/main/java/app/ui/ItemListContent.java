/*
 * Builds a horizontally scrollable row of selectable chips inside a constraints box, one chip per
 * ChoiceModel in items, as wide as the box's maxWidth. The outer row uses the shared scroll state
 * with a draw callback from ScrollStateLambdas mode 0, and an inner padded row holds the chips.
 * Each chip gets a position callback from itemIndexMap and the item (DispatchLambda), a click
 * callback from scope, onItemClick and the item (ChoiceClick), and semantics from ChoiceSemantics.
 * After the rows, an ItemScrollEffect is started with items, itemIndexMap, the scroll state and
 * the container width. Every callback and the effect are kept between calls and rebuilt only when
 * an input check reports a change or the value read back is the empty marker.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;

import app.actions.DispatchLambda;
import app.lamp2.ChoiceModel;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListContent implements b6.f_2 {
    /**
     * Scroll state shared by the outer row modifier, the edge-fade draw callback and the scroll
     * effect; a change in it rebuilds both the draw callback and the effect.
     */
    public final o.g1_2 state;
    /**
     * Each element is cast to ChoiceModel in the loop, so any other element type throws
     * ClassCastException; list order is chip order.
     */
    public final ArrayList items;
    /**
     * The same map instance goes to every chip's position callback and to the scroll effect.
     */
    public final HashMap itemIndexMap;
    /**
     * scope and onItemClick are captured with each item in a ChoiceClick, so a change in either
     * rebuilds the click callback of every chip.
     */
    public final s1.a_2 scope;
    public final b6.c_2 onItemClick;

    public ItemListContent(o.g1_2 state, ArrayList items, HashMap itemIndexMap, s1.a_2 scope, b6.c_2 onItemClick) {
        this.state = state;
        this.items = items;
        this.itemIndexMap = itemIndexMap;
        this.scope = scope;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object c(Object rawScope, Object rawComposer, Object rawChanged) {
        u.p_2 boxScope = (u.p_2) rawScope;
        p0.p_2 composer = (p0.p_2) rawComposer;
        int intValue = (Integer) rawChanged;
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // With both 2 and 4 clear (mask 6) the caller gave no change info for boxScope, so 4 is
        // set if the check on boxScope reports a change and 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(boxScope) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 19 equal exactly 18, that is
        // 16 and 2 set and 1 clear; any other pattern passes true.
        boolean shouldCompose = composer.P(intValue & 1, (intValue & 19) != 18);
        o5.m_2 unit = o5.m_2.a;
        if (shouldCompose) {
            float maxWidth = boxScope.b();
            d1.q_2 rowModifier = k1.w_2.l(u.b_2.c, 0.0f, 0.0f, 0.0f, 0.0f, null, 458751);
            o.g1_2 scrollState = this.state;
            boolean stateChanged = composer.g(scrollState);
            Object fadeCallback = composer.M();
            p0.e_2 empty = p0.l_2.a;
            // The draw callback is reused unless the scroll-state check reports a change or the
            // value read back is the empty marker p0.l_2.a; a new one is handed to composer.h0 so
            // the next call can read it back.
            if (stateChanged || fadeCallback == empty) {
                fadeCallback = new ScrollStateLambdas(scrollState, 0);
                composer.h0(fadeCallback);
            }
            d1.q_2 scrollModifier = o.m_2.m(h1.g_2.f(rowModifier, (b6.c_2) fadeCallback), scrollState, false);
            u.o_2 arrangement = u.h_2.a;
            d1.h_2 alignment = d1.d_2.m;
            u.k1_2 rowPolicy = u.j1_2.a(arrangement, alignment, composer, 0);
            // Long.hashCode folds the 64-bit composer.T into the int given to the compound-key
            // setter below.
            int compoundKey = Long.hashCode(composer.T);
            p0.i1_2 localMap = composer.m();
            d1.q_2 materialized = d1.a_2.c(scrollModifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            // Either composer.l with nodeFactory or composer.k0 follows, chosen by composer.S; the
            // setter calls after it apply measure policy, local map, compound key, updater and
            // modifier in this fixed order.
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            p0.q_2.y(setMeasurePolicy, rowPolicy, composer);
            d2.e_2 setLocalMap = d2.g_2.e;
            p0.q_2.y(setLocalMap, localMap, composer);
            Integer compoundKeyValue = compoundKey;
            d2.e_2 setCompoundKey = d2.g_2.g;
            p0.q_2.q(composer, compoundKeyValue, setCompoundKey);
            d2.d_2 nodeUpdater = d2.g_2.h;
            p0.q_2.u(composer, nodeUpdater);
            d2.e_2 setModifier = d2.g_2.d;
            p0.q_2.y(setModifier, materialized, composer);
            d1.n_2 modifier = d1.n_2.a;
            d1.q_2 widthModifier = u.b_2.F(modifier, maxWidth, 0.0f, 2);
            // The same padding of 8 is reused as the second padding argument of each chip's label.
            float padding = 8;
            d1.q_2 paddedModifier = u.b_2.t(widthModifier, padding, 0.0f, 2);
            u.k1_2 itemsPolicy = u.j1_2.a(new u.f_2(6, true, new o2.z_2(25)), alignment, composer, 6);
            int itemsKey = Long.hashCode(composer.T);
            p0.i1_2 itemsLocalMap = composer.m();
            d1.q_2 itemsMaterialized = d1.a_2.c(paddedModifier, composer);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(setMeasurePolicy, itemsPolicy, composer);
            p0.q_2.y(setLocalMap, itemsLocalMap, composer);
            b.b_2.v(itemsKey, composer, setCompoundKey, composer, nodeUpdater);
            p0.q_2.y(setModifier, itemsMaterialized, composer);
            composer.X(986399626);
            ArrayList items = this.items;
            HashMap positions = this.itemIndexMap;
            int size = items.size();
            // size is read once before the loop, so items must not change length while the chips
            // are emitted.
            for (int index = 0; index < size; index++) {
                ChoiceModel item = (ChoiceModel) items.get(index);
                boolean selected = item.selected;
                float chipSize = 48;
                d1.q_2 sizeModifier = u.b_2.F(u.b_2.m(modifier, chipSize, Float.NaN), chipSize, 0.0f, 2);
                // Checked per item, so each chip keeps its own position callback, rebuilt only
                // when the map or that item changes.
                boolean positionInputsChanged = composer.i(positions) | composer.i(item);
                Object positionCallback = composer.M();
                if (positionInputsChanged || positionCallback == empty) {
                    positionCallback = new DispatchLambda(6, positions, item);
                    composer.h0(positionCallback);
                }
                d1.q_2 positionedModifier = b2.y_2.k(sizeModifier, (b6.c_2) positionCallback);
                l2.j_2 role = new l2.j_2(3);
                s1.a_2 scope = this.scope;
                boolean scopeChanged = composer.i(scope);
                b6.c_2 onItemClick = this.onItemClick;
                // The click callback is rebuilt when the scope, onItemClick or the item changes;
                // otherwise the kept ChoiceClick is reused.
                boolean clickInputsChanged = scopeChanged | composer.g(onItemClick) | composer.i(item);
                Object clickCallback = composer.M();
                if (clickInputsChanged || clickCallback == empty) {
                    clickCallback = new ChoiceClick(scope, onItemClick, item, 4);
                    composer.h0(clickCallback);
                }
                d1.q_2 clickableModifier = o.m_2.i(positionedModifier, false, null, role, (b6.a_2) clickCallback, 11);
                // Semantics depend on the selected flag read above and on the item, so toggling
                // selection rebuilds only that chip's ChoiceSemantics.
                boolean semanticsInputsChanged = composer.h(selected) | composer.i(item);
                Object semanticsCallback = composer.M();
                if (semanticsInputsChanged || semanticsCallback == empty) {
                    semanticsCallback = new ChoiceSemantics(selected, item, 3);
                    composer.h0(semanticsCallback);
                }
                // The semantics callback wraps the clickable modifier, and item.id is then
                // attached on top of it.
                d1.q_2 taggedModifier = e2.j0_2.r(l2.p_2.a(clickableModifier, false, (b6.c_2) semanticsCallback), item.id);
                b2.p0_2 boxPolicy = u.l_2.d(d1.d_2.h, false);
                int boxKey = Long.hashCode(composer.T);
                p0.i1_2 boxLocalMap = composer.m();
                d1.q_2 boxMaterialized = d1.a_2.c(taggedModifier, composer);
                d2.h_2.a.getClass();
                d2.f_2 boxNodeFactory = d2.g_2.b;
                composer.a0();
                if (composer.S) {
                    composer.l(boxNodeFactory);
                } else {
                    composer.k0();
                }
                p0.q_2.y(d2.g_2.f, boxPolicy, composer);
                p0.q_2.y(d2.g_2.e, boxLocalMap, composer);
                p0.q_2.q(composer, Integer.valueOf(boxKey), d2.g_2.g);
                p0.q_2.u(composer, d2.g_2.h);
                p0.q_2.y(d2.g_2.d, boxMaterialized, composer);
                String label = item.title;
                // Selected chips use accent for text, a background from accent with 0.08 and a
                // border from accent with 0.35; unselected chips use textSecondary, k1.r_2.f and
                // outline.
                long textColor = selected ? ScanThemeKt.accent : ScanThemeKt.textSecondary;
                long fontSize = ScanThemeKt.smallText;
                s2.t_2 fontWeight = s2.t_2.j;
                d1.q_2 chipModifier = u.b_2.m(u.b_2.E(modifier, 44, 150), 34, Float.NaN);
                float radius = ScanThemeKt.cornerRadius;
                d1.q_2 clippedModifier = h1.g_2.b(chipModifier, z.e_2.b(radius));
                long background;
                if (selected) {
                    background = k1.r_2.b(0.08f, ScanThemeKt.accent);
                } else {
                    background = k1.r_2.f;
                }
                d1.q_2 backgroundModifier = o.m_2.e(background, clippedModifier);
                float borderWidth = 1;
                long borderColor;
                if (selected) {
                    borderColor = k1.r_2.b(0.35f, ScanThemeKt.accent);
                } else {
                    borderColor = ScanThemeKt.outline;
                }
                m0.h_2.a(label, u.b_2.s(o.m_2.f(backgroundModifier, borderWidth, borderColor, z.e_2.b(radius)), 12, padding), textColor, fontSize, fontWeight, 0L, new z2.k_2(3), 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 240552);
                // Runs once per pass, matching the composer.a0 at the start of this chip's box.
                composer.q(true);
            }
            // The closing calls come in reverse order of opening: composer.X(986399626) first,
            // then the inner row, then the outer row.
            composer.q(false);
            composer.q(true);
            composer.q(true);
            // containerWidth is derived from boxScope.b through a3.a_2.h and is one of the four
            // effect inputs checked below.
            int containerWidth = a3.a_2.h(boxScope.b);
            boolean effectInputsChanged = composer.i(items) | composer.i(positions) | composer.g(scrollState) | composer.e(containerWidth);
            Object effect = composer.M();
            if (effectInputsChanged || effect == empty) {
                ItemScrollEffect scrollEffect = new ItemScrollEffect(items, positions, scrollState, containerWidth, null);
                composer.h0(scrollEffect);
                effect = scrollEffect;
            }
            // Re-runs whenever the items, their positions, the scroll state or the width change.
            p0.q_2.e((b6.e_2) effect, unit, composer);
            return unit;
        }
        // Skip branch: nothing is emitted and the same unit value is returned.
        composer.S();
        return unit;
    }
}
