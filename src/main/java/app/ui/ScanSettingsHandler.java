/*
 * One slider, two jobs chosen by kind. Kind 0 fills a semantics receiver with the slider's label,
 * value text and range, and registers a kind 1 handler as the l2.m_2.i action. Kind 1 turns a
 * requested Float into a rounded, clamped value and sends it through send as a Slider update.
 */
package app.ui;

import app.lamp2.Slider;
import app.lamp2.SliderModel;
import app.lamp2.Slotted;
import kotlin.jvm.internal.Intrinsics;

public final class ScanSettingsHandler implements b6.c_2 {
    public final int kind;
    public final SliderModel settings;
    public final b6.c_2 send;

    public ScanSettingsHandler(SliderModel settings, b6.c_2 send, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.send = send;
    }

    @Override
    public final Object h(Object o) {
        switch (this.kind) {
            case 0: {
                l2.a0_2 semantics = (l2.a0_2) o;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SliderModel e = this.settings;
                // voiceLabel and valueText are set on the receiver before the range info is added.
                l2.x_2.c(semantics, e.voiceLabel);
                l2.x_2.g(semantics, e.valueText);
                Object rangeKey = l2.i_2.c;
                float f = (float) e.value;
                double c2 = e.minimum;
                float f1 = (float) Math.max(c2, 1.0);
                // The range runs from minimum to max(minimum, 1.0); with minimum 0.1 it is 0.1 to
                // 1.0, and when minimum is above 1 both ends equal minimum.
                h6.a_2 range = new h6.a_2((float) c2, f1);
                l2.i_2 rangeInfo = new l2.i_2(f, range);
                l2.z_2 progressKey = l2.v_2.c;
                i6.c_2 property = l2.x_2.a[1];
                semantics.a(progressKey, rangeInfo);
                b6.c_2 f2 = this.send;
                // The setter shares this slider and send but has kind 1, so the action registered
                // below runs the rounding branch.
                ScanSettingsHandler setter = new ScanSettingsHandler(
                        e, f2, 1);
                semantics.a(l2.m_2.i, new l2.a_2(null, setter));
                return o5.m_2.a;
            }
            default: {
                // Round to the nearest 0.05 step, half away from zero
                double d3 = (double) (Float) o * 20;
                if (!Double.isNaN(d3) && !Double.isInfinite(d3)) {
                    double rd;
                    if (!Double.isNaN(d3) && !Double.isInfinite(d3)) {
                        rd = d3 > 0.0d ? Math.floor(d3) : Math.ceil(d3);
                    } else {
                        rd = d3;
                    }
                    // Worked cases: 0.37 gives 7.4, truncated to 7 with remainder 0.4, so it stays
                    // 7 and yields 0.35. 0.375 gives 7.5, reaches 0.5 and becomes 8, yielding 0.4.
                    d3 = Math.abs(d3 - rd) >= 0.5d ? rd + Math.signum(d3) : rd;
                }
                double d = d3 * 0.05d;
                SliderModel e = this.settings;
                double c1 = e.minimum;
                // The value is clamped to minimum..1.0, so 1.2 sends 1.0, and NaN falls back to
                // minimum.
                c1 = !Double.isNaN(d) ? Math.min(1.0d, Math.max(c1, d)) : c1;
                Slotted a = e.target;
                Slider update = new Slider(a, c1, true);
                this.send.h(update);
                // TRUE is returned after every send, since the clamp always produces a value to
                // send.
                return Boolean.TRUE;
            }
        }
    }
}
