/*
 * Holds two arguments, a flags value and a variant, and replays a matching screen function when
 * invoked with a composer and an Integer. The public invoke unboxes the Integer and hands off to
 * the private invoke, which switches on variant. Cases 0 to 23 cast arg1 and arg2 to the called
 * function's parameter types and pass updateFlag with bit 1 set through p0.q_2.B.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.lamp2.AddLampScreen;
import app.lamp2.AdvancedScreen;
import app.lamp2.BedtimeScreen;
import app.lamp2.BlinkCardScreen;
import app.lamp2.BlinkHelpScreen;
import app.lamp2.ButtonModel;
import app.lamp2.ColorOfWhiteScreen;
import app.lamp2.LampRowModel;
import app.lamp2.JoinScreenModel;
import app.lamp2.LampScreen;
import app.lamp2.LinkResultScreen;
import app.lamp2.ScheduleEditorModel;
import app.lamp2.ScheduleRowModel;
import app.lamp2.SchedulesScreenModel;
import app.lamp2.SettingsScreen;
import app.lamp2.ShareScreen;
import app.lamp2.SunriseScreen;
import app.lamp2.TimeWheelModel;
import kotlin.jvm.functions.Function1;
import b6.Function2;

/**
 * This re-invokes one of many composable functions with the captured arguments, and variant
 * selects which one. Values above 23 take the default branch, which expects arg1 to be an x0.e_2.
 */
public final class ThunkInvoker implements Function2 {
    /**
     * Fixed at construction; it must agree with the types of arg1 and arg2, since a mismatch
     * surfaces as ClassCastException only when invoke runs.
     */
    public final int variant;
    public final Object arg1;
    public final Object arg2;
    public final int updateFlag;

    /**
     * The variant comes last: new ThunkInvoker(model, send, 0, 14) stores updateFlag 0 and variant
     * 14, and invoking it calls LampCard(model, send, composer, p0.q_2.B(1)).
     */
    public ThunkInvoker(Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.updateFlag = i;
    }

    private final Object invoke(p0.p_2 composer, int i) {
        switch (this.variant) {
            case 0:
                // Bit 1 is ORed into updateFlag before p0.q_2.B: updateFlag 4 becomes 5, while 5
                // stays 5.
                SendScreen.sendContent((AddLampScreen) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 1:
                ScheduleScreensKt.DismissButton((ButtonModel) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 2:
                ScheduleScreensKt.SegmentedChoices((ArrayList) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 3:
                ScheduleScreensKt.Choices((List) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 4:
                ScheduleScreensKt.TimeWheel((TimeWheelModel) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 5:
                // Cases 5 and 10 cast arg2 to functions.Callback rather than b6.c_2, so they need
                // a callback of that type.
                LampScreensKt.ShowSunriseSettings((SunriseScreen) this.arg1, (functions.Callback) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 6:
                LampScreensKt.LampDetails((ScheduleEditorModel) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 7:
                LampScreensKt.SettingsSection((SchedulesScreenModel) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 8:
                LampScreensKt.bedtimeSection((BedtimeScreen) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 9:
                LampScreensKt.SettingRow((ScheduleRowModel) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 10:
                LampScreensKt.ShowDeviceItem((ShareScreen) this.arg1, (functions.Callback) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 11:
                LampScreensKt.blinkHelpSection((BlinkHelpScreen) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 12:
                LampScreensKt.showPowerSettings((AdvancedScreen) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 13:
                LampScreensKt.colorOfWhiteSection((ColorOfWhiteScreen) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 14:
                LampScreensKt.LampCard((LampScreen) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 15:
                LampScreensKt.renderRow((LampRowModel) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 16:
                LampScreensKt.renderHeading((LinkResultScreen) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 17:
                LampScreensKt.TrialSection((SettingsScreen) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 18:
                ScanScreensKt.ScanContent((BlinkCardScreen) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 19:
                ((m.g1_2) this.arg1).a(this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 20:
                o.m_2.a((d1.q_2) this.arg1, (Function1) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 21:
                p0.q_2.a((p0.m1_2) this.arg1, (x0.e_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 22:
                p0.q_2.b((p0.m1_2[]) this.arg1, (Function2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            case 23:
                ScanScreensKt.JoinContent((JoinScreenModel) this.arg1, (b6.c_2) this.arg2, composer, p0.q_2.B(this.updateFlag | 1));
                break;
            default:
                ((x0.e_2) this.arg1).m(this.arg2, composer, p0.q_2.B(this.updateFlag) | 1);
                break;
        }
        return o5.Unit.INSTANCE;
    }

    @Override // b6.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException on a null Integer before the switch runs.
        return invoke((p0.p_2) obj, ((Integer) obj2).intValue());
    }
}
