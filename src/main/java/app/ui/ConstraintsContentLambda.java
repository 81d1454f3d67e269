/*
 * Three-argument content body whose branch is picked by kind. Kind 0 lays out a row of SettingItem
 * entries and shrinks their shared text size so the widest title fits its share. Kind 1 draws the
 * ambient glow and a ChatCardContent under a font scale limit chosen from the available size. Any
 * other kind shows ScanContent for the current or a fallback blink card. items and data are
 * untyped and cast per branch, so each kind must be built with the matching objects.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import app.lamp2.BlinkCardScreen;
import app.lamp2.ButtonModel;
import app.lamp2.GlowView;
import app.lamp2.MainScreen;
import app.lamp2.ScreenModel;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintsContentLambda implements b6.f_2 {
    public final int kind;
    public final b6.c_2 onClick;
    /**
     * For kind 0 this is a ButtonModel list, for kind 1 a GlowView, and otherwise a ScreenModel.
     * data holds, in the same order, the o2.n0_2 measurer, a MainScreen or a BlinkCardScreen
     * array.
     */
    public final Object items;
    public final Object data;

    public ConstraintsContentLambda(Object obj, Object obj2, b6.c_2 callback, int i) {
        this.kind = i;
        this.items = obj;
        this.data = obj2;
        this.onClick = callback;
    }

    public ConstraintsContentLambda(ScreenModel screenModel, b6.c_2 callback, BlinkCardScreen[] blinkCardScreenArr) {
        this.kind = 2;
        this.items = screenModel;
        this.onClick = callback;
        this.data = blinkCardScreenArr;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                List list = (List) this.items;
                o2.n0_2 measurer = (o2.n0_2) this.data;
                u.p_2 boxWithConstraintsScope = (u.p_2) obj;
                p0.p_2 composer = (p0.p_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // When bits 1 and 2 of the incoming int are clear, they are filled in from
                // composer.g on the scope: 4 if it returns true, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(boxWithConstraintsScope) ? 4 : 2;
                }
                if (composer.P(intValue & 1, (intValue & 0x13) != 18)) {
                    float spacing = 10;
                    // The scope width minus a gap of 10 between each pair of neighbours; 3 items
                    // in 320 give 320 - 2 * 10 = 300, and an empty list gives width + 10.
                    float available = boxWithConstraintsScope.b() - (list.size() - 1) * spacing;
                    int size = list.size();
                    // The divisor is held at 1 or more so that an empty list cannot divide by
                    // zero; 300 / 3 - 22 = 78 per item.
                    float itemWidth = available / (size < 1 ? 1 : size) - 22;
                    o2.p0_2 fontSource = new o2.p0_2(0L, ScanThemeKt.subtitleColor, s2.t_2.j, null, 0L, 0, 0L, 16777209);
                    a3.c_2 density = (a3.c_2) composer.k(e2.n1_2.h);
                    Iterator iterator = list.iterator();
                    Integer widest;
                    if (!iterator.hasNext()) {
                        widest = null;
                    } else {
                        // Each title's width is taken as the top 32 bits of the measured c field,
                        // and the loop keeps the largest. widest stays null for an empty list and
                        // becomes 0 below.
                        widest = (int) (o2.n0_2.a(measurer, ((ButtonModel) iterator.next()).title, fontSource).c >> 32);
                        while (iterator.hasNext()) {
                            Integer width = (int) (o2.n0_2.a(measurer, ((ButtonModel) iterator.next()).title, fontSource).c >> 32);
                            if (widest.compareTo(width) < 0) {
                                widest = width;
                            }
                        }
                    }
                    int maxWidth = widest != null ? widest : 0;
                    float px = density.w(itemWidth);
                    float scale;
                    // The text shrinks only when a positive widest title exceeds px. In that case
                    // px / maxWidth goes to d7.d_2.q with the bounds 0.6 and 1.0; for example, px
                    // 150 and widest 200 give 0.75. When nothing overflows, the scale stays at 1.
                    if (maxWidth > 0 && !(maxWidth <= px)) {
                        scale = d7.d_2.q(px / maxWidth, 0.6F, 1.0F);
                    } else {
                        scale = 1.0F;
                    }
                    long baseSize = ScanThemeKt.subtitleColor;
                    // shrink the label size in 1/40 steps so the widest title fits its share of the row
                    float step = (float) Math.floor(scale * 40.0F) / 40.0F;
                    e6.a_2.o(baseSize);
                    // The numeric part from a3.o_2.c is multiplied by step, while the bits under
                    // the mask 0xff00000000 are carried over unchanged.
                    long scaledSize = e6.a_2.T(a3.o_2.c(baseSize) * step, 0xff00000000L & baseSize);
                    u.a0_2 rowModifier = u.b_2.c;
                    u.k1_2 measurePolicy = u.j1_2.a(u.h_2.g(spacing), d1.d_2.m, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    p0.i1_2 localMap = composer.m();
                    d1.q_2 materialize = d1.a_2.c(rowModifier, composer);
                    d2.h_2.a.getClass();
                    d2.f_2 nodeFactory = d2.g_2.b;
                    composer.a0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    p0.q_2.y(d2.g_2.f, measurePolicy, composer);
                    p0.q_2.y(d2.g_2.e, localMap, composer);
                    p0.q_2.q(composer, hashCode, d2.g_2.g);
                    p0.q_2.u(composer, d2.g_2.h);
                    p0.q_2.y(d2.g_2.d, materialize, composer);
                    composer.X(1272593983);
                    // Every item gets weight 1 and the same scaledSize, with enabled false, flags
                    // 0 and mask 56, so all labels in the row share one size.
                    for (ButtonModel buttonModel : (List<ButtonModel>) list) {
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        u.a1_2 weight = new u.a1_2(1.0F, true);
                        a3.o_2 textSize = new a3.o_2(scaledSize);
                        ScheduleScreensKt.SettingItem(buttonModel, this.onClick, weight, false, textSize, composer, 0, 56);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.S();
                }
                return o5.m_2.a;
            }
            case 1: {
                GlowView glowView = (GlowView) this.items;
                MainScreen mainScreen = (MainScreen) this.data;
                u.p_2 boxWithConstraintsScope = (u.p_2) obj;
                p0.p_2 composer = (p0.p_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(boxWithConstraintsScope) ? 4 : 2;
                }
                if (composer.P(intValue & 1, (intValue & 0x13) != 18)) {
                    // A height below 700 counts as short, and a height below 560 also counts as
                    // very short; both flags are passed on to ChatCardContent.
                    boolean shortScreen = a3.f_2.a(boxWithConstraintsScope.a(), 700) < 0;
                    boolean veryShortScreen = a3.f_2.a(boxWithConstraintsScope.a(), 560) < 0;
                    LampScreensKt.drawAmbientGlow(glowView, composer, 0);
                    // The limit is 1.6 only when the screen is not short and the width is at least
                    // 380; otherwise it is 1.3, so a height of 650 always gets 1.3.
                    LampScreensKt.fontScaleLimit(!shortScreen && a3.f_2.a(boxWithConstraintsScope.b(), 380) >= 0 ? 1.6F : 1.3F,
                            x0.j_2.c(-462962373, new ChatCardContent(boxWithConstraintsScope, veryShortScreen, shortScreen, mainScreen, this.onClick, glowView), composer), composer, 48);
                } else {
                    composer.S();
                }
                return o5.m_2.a;
            }
            default: {
                // The model's own blinkCard is preferred and shown with onClick. Otherwise the
                // first array slot is shown with ScanScreensKt.defaultCallback, and nothing is
                // shown if that slot is null too.
                ScreenModel screenModel = (ScreenModel) this.items;
                BlinkCardScreen[] blinkCardScreenArr = (BlinkCardScreen[]) this.data;
                l.z_2 animatedScope = (l.z_2) obj;
                p0.p_2 composer = (p0.p_2) obj2;
                ((Integer) obj3).getClass();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                BlinkCardScreen blinkCardScreen = screenModel.blinkCard;
                if (blinkCardScreen != null) {
                    composer.X(1379870822);
                    ScanScreensKt.ScanContent(blinkCardScreen, this.onClick, composer, 0);
                } else {
                    composer.X(-173630604);
                    // Only index 0 is read, so the array must hold at least one element.
                    BlinkCardScreen blinkCardScreen2 = blinkCardScreenArr[0];
                    if (blinkCardScreen2 == null) {
                        composer.X(-173630605);
                    } else {
                        composer.X(-173630604);
                        ScanScreensKt.ScanContent(blinkCardScreen2, ScanScreensKt.defaultCallback, composer, 48);
                    }
                    composer.q(false);
                }
                composer.q(false);
                return o5.m_2.a;
            }
        }
    }
}
