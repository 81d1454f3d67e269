/*
 * Renders one lazy-list entry at a given index: a box of the given width holding the string that
 * labelProvider returns for that index, in the accent color. LazyItemsBuilder creates it with its
 * spacing as width and wraps it for every item.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LabelItemContent implements b6.g_2 {
    public final float width;
    public final b6.c_2 labelProvider;

    public LabelItemContent(float width, b6.c_2 labelProvider) {
        this.width = width;
        this.labelProvider = labelProvider;
    }

    @Override
    public final Object l(Object rawScope, Object rawIndex, Object rawComposer, Object rawChanged) {
        w.c_2 itemScope = (w.c_2) rawScope;
        Integer index = (Integer) rawIndex;
        p0.p_2 composer = (p0.p_2) rawComposer;
        int changed = (Integer) rawChanged;
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // With both 16 and 32 clear (mask 48) there is no change info for the index, so 32 is set
        // if the index check reports a change and 16 if not.
        if ((changed & 48) == 0) {
            changed |= composer.e(index.intValue()) ? 32 : 16;
        }
        // The second argument is false only when the bits under mask 145 equal exactly 144, that
        // is 128 and 16 set and 1 clear; then the else branch runs.
        if (composer.P(changed & 1, (changed & 145) != 144)) {
            d1.q_2 itemModifier = u.b_2.l(d1.n_2.a, this.width).e(u.b_2.c);
            b2.p0_2 boxPolicy = u.l_2.d(d1.d_2.h, false);
            int compoundKey = Long.hashCode(composer.T);
            p0.i1_2 localMap = composer.m();
            d1.q_2 materialized = d1.a_2.c(itemModifier, composer);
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
            p0.q_2.q(composer, Integer.valueOf(compoundKey), d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            // labelProvider is called with the boxed index and its result is cast to String, so it
            // must return a String for every index from 0 to count minus one.
            m0.h_2.a((String) this.labelProvider.h(index), null, ScanThemeKt.accent, e6.a_2.C(24), s2.t_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            composer.q(true);
        } else {
            composer.S();
        }
        return o5.m_2.a;
    }
}
