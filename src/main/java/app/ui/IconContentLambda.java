/*
 * Two-argument content body with two modes fixed by the constructor used. The int-and-boolean
 * constructor gives kind 0, which draws a Chevron with the stored dark flag. The boolean-only
 * constructor gives kind 1, which lays out a box with a two-colour gradient background and places
 * a moon icon inside it.
 */
package app.ui;

public final class IconContentLambda implements b6.e_2 {
    public final int kind;
    public final boolean dark;

    public IconContentLambda(int i, boolean z) {
        this.kind = 0;
        this.dark = z;
    }

    public IconContentLambda(boolean z) {
        this.kind = 1;
        this.dark = z;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                p0.p_2 composer = (p0.p_2) obj;
                ((Integer) obj2).getClass();
                ScheduleScreensKt.Chevron(this.dark, composer, p0.q_2.B(1));
                return o5.m_2.a;
            default:
                p0.p_2 composer2 = (p0.p_2) obj;
                int intValue = (Integer) obj2;
                // composer.P receives bit 0 of the incoming int and whether bits 0 and 1 differ
                // from 2. It decides whether the box is emitted or composer.S is called instead.
                if (composer2.P(intValue & 1, (intValue & 3) != 2)) {
                    d1.q_2 surface = h1.g_2.b(u.b_2.x(d1.n_2.a, 26), z.e_2.a);
                    // The gradient uses the two fixed colours in array order and is passed,
                    // together with 0, 0 and 14, to a4.f_2.s.
                    k1.r_2[] colorArr = new k1.r_2[2];
                    colorArr[0] = new k1.r_2(k1.w_2.d(4282004269L));
                    colorArr[1] = new k1.r_2(k1.w_2.d(4280491546L));
                    d1.q_2 background = o.m_2.d(surface, a4.f_2.s(d7.l_2.l0(colorArr), 0.0F, 0.0F, 14));
                    b2.p0_2 boxMeasurePolicy = u.l_2.d(d1.d_2.h, false);
                    int hashCode = Long.hashCode(composer2.T);
                    p0.i1_2 localMap = composer2.m();
                    d1.q_2 materialize = d1.a_2.c(background, composer2);
                    d2.h_2.a.getClass();
                    d2.f_2 nodeFactory = d2.g_2.b;
                    composer2.a0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.k0();
                    }
                    p0.q_2.y(d2.g_2.f, boxMeasurePolicy, composer2);
                    p0.q_2.y(d2.g_2.e, localMap, composer2);
                    p0.q_2.q(composer2, hashCode, d2.g_2.g);
                    p0.q_2.u(composer2, d2.g_2.h);
                    p0.q_2.y(d2.g_2.d, materialize, composer2);
                    boolean dark = this.dark;
                    // Dark mode picks moonFill in errorColor. Light mode picks the outline moon in
                    // accentColor, passed with 0.85 to k1.r_2.b. Both use 12 and 1.2f.
                    ScheduleScreensKt.Icon(dark ? WeatherIconType.moonFill : WeatherIconType.moon, null, dark ? ScanThemeKt.errorColor : k1.r_2.b(0.85f, ScanThemeKt.accentColor), 12, 1.2f, composer2, 27648, 2);
                    composer2.q(true);
                } else {
                    composer2.S();
                }
                return o5.m_2.a;
        }
    }
}
