/*
 * Immutable view model for the time wheel: which WheelTarget is being edited, a minute value, its
 * display text and a voice label. Instances compare field by field in that order and hash with the
 * usual fold by 31, so equal models hash alike.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/** What the time wheel shows: the target being edited, the minute, its text and a voice label. */
public final class TimeWheelModel {

    public final int minute;

    public final String text;

    public final String voiceLabel;

    public final WheelTarget target;

    public TimeWheelModel(WheelTarget target, int minute, String text, String voiceLabel) {
        // text and voiceLabel must be non-null. target is not checked here.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(voiceLabel, "voiceLabel");
        this.target = target;
        this.minute = minute;
        this.text = text;
        this.voiceLabel = voiceLabel;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeWheelModel)) {
            return false;
        }
        TimeWheelModel that = (TimeWheelModel) other;
        if (!(Intrinsics.areEqual(this.target, that.target))) {
            return false;
        }
        if (this.minute != that.minute) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.text, that.text))) {
            return false;
        }
        return Intrinsics.areEqual(this.voiceLabel, that.voiceLabel);
    }

    public int hashCode() {
        // The hash folds target, minute, text and voiceLabel in that order, multiplying the
        // running value by 31 before each added field, so it agrees with equals.
        int iHashInt = this.target.hashCode() * 31;
        return (((iHashInt + Integer.hashCode(this.minute)) * 31) + this.text.hashCode()) * 31 + this.voiceLabel.hashCode();
    }

    public String toString() {
        return "TimeWheelModel(target=" + this.target + ", minute=" + this.minute + ", text=" + this.text + ", voiceLabel=" + this.voiceLabel + ")";
    }
}
