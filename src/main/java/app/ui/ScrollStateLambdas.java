/*
 * Serves as two callbacks on one o.g1_2 scroll state, chosen by mode. Mode 0, used by
 * ItemListContent, is a draw-with-content callback that paints a horizontal gradient over the
 * content; any other mode takes a float delta, moves the position between 0 and the value of
 * scrollState.e, and returns how much was used.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateLambdas implements b6.c_2 {
    /**
     * 0 selects drawing; every other value selects delta handling.
     */
    public final int mode;
    public final o.g1_2 scrollState;

    public ScrollStateLambdas(o.g1_2 scrollState, int mode) {
        this.mode = mode;
        this.scrollState = scrollState;
    }

    @Override
    public final Object h(Object value) {
        switch (this.mode) {
            case 0:
                {
                    // Draws the content, then a horizontal fade over both edges while scrolling is possible.
                    d2.k0_2 contentScope = (d2.k0_2) value;
                    Intrinsics.checkNotNullParameter(contentScope, "$this$drawWithContent");
                    m1.d_2 drawScope = contentScope.d;
                    contentScope.a();
                    // The gradient is painted only when the value read from scrollState.e is above
                    // zero.
                    if (this.scrollState.e.h() > 0) {
                        o5.f_2[] colorStops = new o5.f_2[4];
                        // The float from the upper 32 bits of drawScope.d() cancels out, so edge
                        // is 0.04 for any nonzero value (400 gives 16 / 400); the stops run
                        // transparent at 0, opaque at 0.04 and 0.96, transparent at 1.
                        float edge = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.04f
                                / Float.intBitsToFloat((int) (drawScope.d() >> 32));
                        Float start = 0.0f;
                        long transparent = k1.r_2.f;
                        k1.r_2 startColor = new k1.r_2(transparent);
                        colorStops[0] = new o5.f_2(start, startColor);
                        Float innerStart = edge;
                        long opaque = k1.r_2.b_3;
                        k1.r_2 innerStartColor = new k1.r_2(opaque);
                        colorStops[1] = new o5.f_2(innerStart, innerStartColor);
                        Float innerEnd = 1.0f - edge;
                        k1.r_2 innerEndColor = new k1.r_2(opaque);
                        colorStops[2] = new o5.f_2(innerEnd, innerEndColor);
                        Float end = 1.0f;
                        k1.r_2 endColor = new k1.r_2(transparent);
                        colorStops[3] = new o5.f_2(end, endColor);
                        m1.d_2.O(contentScope, a4.f_2.m(colorStops), 0L, 0L, 0.0f, null, 62);
                    }
                    return o5.m_2.a;
                }
            default:
                {
                    // Applies a scroll delta, keeping the fractional rest for the next call.
                    float delta = (Float) value;
                    o.g1_2 scrollState = this.scrollState;
                    p0.z0_2 position = scrollState.a;
                    // The rest kept in f joins the delta before clamping: position 10, rest 0.3,
                    // delta 2.5 and bound 100 give 12.8, consumed 2.8, position 13 and a new rest
                    // of −0.2.
                    float absolute = position.h() + delta + scrollState.f;
                    float clamped = d7.d_2.q(absolute, 0.0f, scrollState.e.h());
                    boolean unchanged = absolute == clamped;
                    float consumed = clamped - position.h();
                    int rounded = Math.round(consumed);
                    position.i(position.h() + rounded);
                    scrollState.f = consumed - rounded;
                    // When clamping changed nothing the full delta is reported as used, otherwise
                    // only consumed, e.g. 0 at position 0 with delta −3.
                    return !unchanged ? consumed : delta;
                }
        }
    }
}
