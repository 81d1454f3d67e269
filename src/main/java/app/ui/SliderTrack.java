/*
 * Draws a slider's track from values fixed when the lambda was built: the rail spans the scope's
 * full width, and the filled bar is that width times the shown value's position between the
 * model's minimum and minimum plus range. Only shown, model.minimum, range and tint shape what is
 * drawn.
 */
package app.ui;

import app.lamp2.NumericUtils;
import app.lamp2.SliderModel;

/**
 * The track of ScheduleScreensKt.SliderSetting, inside its BoxWithConstraints: a faint rail across
 * the width and, over it, the part up to the shown value in tint. The value itself is set through
 * the row's slider semantics; density, send, haptics and dragValue are kept for the drag.
 */
public final class SliderTrack implements b6.f_2 {
    public final a3.c_2 density;
    public final double shown;
    public final SliderModel model;
    public final double range;
    public final b6.c_2 send;
    public final s1.a_2 haptics;
    public final p0.t0_2 dragValue;
    public final long tint;

    public SliderTrack(a3.c_2 density, double shown, SliderModel model, double range, b6.c_2 send, s1.a_2 haptics,
            p0.t0_2 dragValue, long tint) {
        this.density = density;
        this.shown = shown;
        this.model = model;
        this.range = range;
        this.send = send;
        this.haptics = haptics;
        this.dragValue = dragValue;
        this.tint = tint;
    }

    @Override
    public Object c(Object rawScope, Object rawComposer, Object rawChanged) {
        u.p_2 scope = (u.p_2) rawScope;
        p0.p_2 composer = (p0.p_2) rawComposer;
        int changed = (Integer) rawChanged;
        // Bits 1 and 2 (mask 6) are filled in from composer.g(scope) only when the caller left
        // both of them clear.
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        if (composer.P(changed & 1, (changed & 0x13) != 18)) {
            float width = scope.b();
            // Position as a fraction clamped to 0..1: minimum 0, range 100 and shown 25 give 0.25,
            // so a 200-wide track fills 50. A shown value below the minimum gives 0, and one above
            // minimum plus range gives 1.
            float fraction = (float) NumericUtils.clampDouble((this.shown - this.model.minimum) / this.range, 0.0, 1.0);
            d1.n_2 base = d1.n_2.a;
            // Both bars share this height and CORNER_SHAPE, so the filled bar keeps the rail's
            // outline.
            float height = 6;
            u.l_2.a(o.m_2.e(k1.r_2.b(0.2F, this.tint),
                    h1.g_2.b(u.b_2.y(base, width, height), ScheduleScreensKt.CORNER_SHAPE)), composer, 0);
            u.l_2.a(o.m_2.e(this.tint, h1.g_2.b(u.b_2.y(base, width * fraction, height), ScheduleScreensKt.CORNER_SHAPE)),
                    composer, 0);
        } else {
            composer.S();
        }
        return kotlin.Unit.INSTANCE;
    }
}
