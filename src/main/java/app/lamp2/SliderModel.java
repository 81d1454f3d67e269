/*
 * Immutable slider model: a Slotted target, a current value, a minimum, the value text and a voice
 * label. The maximum is not stored; it is fixed at 1.0. That constant still appears in equals,
 * hashCode and toString.
 */
package app.lamp2;

import util.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class SliderModel {
    public final Slotted target;
    public final double value;
    public final double minimum;
    public final String valueText;
    public final String voiceLabel;

    public SliderModel(Slotted target, double value, double minimum, String valueText, String voiceLabel) {
        // Only valueText is checked. equals and hashCode call methods on target and voiceLabel, so
        // both need non-null values.
        Intrinsics.checkNotNullParameter(valueText, "valueText");
        this.target = target;
        this.value = value;
        this.minimum = minimum;
        this.valueText = valueText;
        this.voiceLabel = voiceLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SliderModel)) {
            return false;
        }
        SliderModel that = (SliderModel) other;
        return this.target.equals(that.target)
                && Double.compare(this.value, that.value) == 0
                && Double.compare(this.minimum, that.minimum) == 0
                && Double.compare(1.0, 1.0) == 0
                && Intrinsics.areEqual(this.valueText, that.valueText)
                && this.voiceLabel.equals(that.voiceLabel);
    }

    @Override
    public final int hashCode() {
        int h = this.target.hashCode() * 31;
        h = Formatter.hashDouble(this.value, h, 31);
        // The fold order is value, minimum, the constant 1.0, then valueText; voiceLabel's hash is
        // added last.
        h = Formatter.hashString(Formatter.hashDouble(1.0, Formatter.hashDouble(this.minimum, h, 31), 31), 31, this.valueText);
        return this.voiceLabel.hashCode() + h;
    }

    @Override
    public final String toString() {
        // The maximum is printed as the literal 1.0.
        return "SliderModel(target=" + this.target + ", value=" + this.value + ", minimum=" + this.minimum + ", maximum=" + 1.0 + ", valueText=" + this.valueText + ", voiceLabel=" + this.voiceLabel + ")";
    }
}
