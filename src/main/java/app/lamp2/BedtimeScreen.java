/*
 * Holds the content of a bedtime screen as an immutable record: optional lines and buttons, mode,
 * minute and how-to lists, a time wheel, an end line and an optional running state. equals,
 * hashCode and toString cover all ten fields, and toString adds fixed texts that are not stored.
 */
package app.lamp2;

import common.Formatter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BedtimeScreen {
    public final String forLine;
    public final String lampOff;
    public final ButtonModel turnOn;
    public final List modes;
    /**
     * Declared as Object although the constructor accepts only a List; equals and hashCode still
     * rely on the list's own equals and hashCode.
     */
    public final Object minutes;
    public final TimeWheelModel wheel;
    public final String endLine;
    public final List hows;
    public final ButtonModel start;
    public final BedtimeRunning running;

    /**
     * Only endLine is null-checked, but equals and hashCode call modes, minutes and hows directly,
     * so those three lists must be non-null too; every other field may be null.
     */
    public BedtimeScreen(String forLine, String lampOff, ButtonModel turnOn, List modes, List minutes, TimeWheelModel wheel, String endLine, List hows, ButtonModel start, BedtimeRunning running) {
        Intrinsics.checkNotNullParameter(endLine, "endLine");
        this.forLine = forLine;
        this.lampOff = lampOff;
        this.turnOn = turnOn;
        this.modes = modes;
        this.minutes = minutes;
        this.wheel = wheel;
        this.endLine = endLine;
        this.hows = hows;
        this.start = start;
        this.running = running;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BedtimeScreen)) {
            return false;
        }
        BedtimeScreen bedtimeScreen = (BedtimeScreen) obj;
        // Each nullable field goes through Intrinsics.areEqual so two nulls match, while the three
        // lists are compared with their own equals.
        if (Intrinsics.areEqual(this.forLine, bedtimeScreen.forLine) && Intrinsics.areEqual(this.lampOff, bedtimeScreen.lampOff) && Intrinsics.areEqual(this.turnOn, bedtimeScreen.turnOn) && this.modes.equals(bedtimeScreen.modes) && this.minutes.equals(bedtimeScreen.minutes) && Intrinsics.areEqual(this.wheel, bedtimeScreen.wheel) && Intrinsics.areEqual(this.endLine, bedtimeScreen.endLine) && this.hows.equals(bedtimeScreen.hows) && Intrinsics.areEqual(this.start, bedtimeScreen.start) && Intrinsics.areEqual(this.running, bedtimeScreen.running)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        String str = this.forLine;
        // Every null field contributes 0 and each step multiplies the running total by 31, so the
        // result depends on field order; any change to equals must be mirrored here.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.lampOff;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        ButtonModel turnOnButton = this.turnOn;
        // The literal constants mixed in here and below are identical for every instance, so they
        // shift every hash alike and never separate screens that equals treats as equal.
        int hashCode3 = (((hashCode2 + (turnOnButton == null ? 0 : turnOnButton.hashCode())) * 31 + 1421115920) * 31 + 1860535297) * 31;
        int hashCode4 = ((this.modes.hashCode() + hashCode3) * 31 - 1565412161) * 31;
        int hashCode5 = (this.minutes.hashCode() + hashCode4) * 31;
        TimeWheelModel wheelModel = this.wheel;
        int hashCode6 = (hashCode5 + (wheelModel == null ? 0 : wheelModel.hashCode())) * 31;
        int hashCode7 = ((this.endLine.hashCode() + hashCode6) * 31 - 1070910885) * 31;
        int m = Formatter.hashList(this.hows, hashCode7, 31);
        ButtonModel startButton = this.start;
        int hashCode8 = (m + (startButton == null ? 0 : startButton.hashCode())) * 31;
        BedtimeRunning bedtimeRunning = this.running;
        if (bedtimeRunning != null) {
            i = bedtimeRunning.hashCode();
        }
        return (hashCode8 + i) * 31 - 638702248;
    }

    public final String toString() {
        return "BedtimeScreen(forLine=" + this.forLine + ", lampOff=" + this.lampOff + ", turnOn=" + this.turnOn + ", intro=Bedtime turns the lamp off later., whenQuestion=When should the lamp turn off?, modes=" + this.modes + ", minutesTitle=Minutes, minutes=" + this.minutes + ", wheel=" + this.wheel + ", endLine=" + this.endLine + ", untilThen=Until then:, hows=" + this.hows + ", start=" + this.start + ", running=" + this.running + ", footer=Runs on the lamp, so you can close the app. Turning the knob or changing the light cancels it.)";
    }
}
