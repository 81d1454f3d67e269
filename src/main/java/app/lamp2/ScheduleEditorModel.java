/*
 * Immutable view model for editing one schedule entry. It holds a TimeWheelModel, days and lights
 * lists, a brightness slider with its title, howFast options, minutes with its title, a text line,
 * targets with their title, the needsLamp text and a remove button. Three titles are literal text,
 * not fields: they appear only in toString and are folded into hashCode as constants. equals and
 * hashCode walk the fields in one shared order.
 */
package app.lamp2;

import format.Formatter;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleEditorModel {
    public final TimeWheelModel wheel;
    public final ArrayList days;
    public final ArrayList lights;
    public final String brightnessTitle;
    public final SliderModel brightness;
    public final List howFast;
    public final String minutesTitle;
    /**
     * Declared as Object although the constructor accepts only a List, so equals and hashCode rely
     * on the list's own content equality.
     */
    public final Object minutes;
    public final String line;
    public final String whichLampTitle;
    /**
     * Declared as Object like minutes, and likewise filled from a List by the constructor.
     */
    public final Object targets;
    public final String needsLamp;
    public final ButtonModel remove;

    public ScheduleEditorModel(TimeWheelModel timeWheelModel, ArrayList days, ArrayList lights, String brightnessTitle, SliderModel sliderModel, List howFast, String minutesTitle, List minutes, String line, String whichLampTitle, List targets, String needsLamp, ButtonModel buttonModel) {
        super();
        this.wheel = timeWheelModel;
        this.days = days;
        this.lights = lights;
        this.brightnessTitle = brightnessTitle;
        this.brightness = sliderModel;
        this.howFast = howFast;
        this.minutesTitle = minutesTitle;
        this.minutes = minutes;
        this.line = line;
        this.whichLampTitle = whichLampTitle;
        this.targets = targets;
        this.needsLamp = needsLamp;
        this.remove = buttonModel;
    }

    @Override
    public String toString() {
        // The Days, What the lamp does and How fast titles are literals, so they print the same
        // for every instance.
        return "ScheduleEditorModel(wheel=" + this.wheel + ", daysTitle=Days, days=" + this.days + ", lightTitle=What the lamp does, lights=" + this.lights + ", brightnessTitle=" + this.brightnessTitle + ", brightness=" + this.brightness + ", howFastTitle=How fast, howFast=" + this.howFast + ", minutesTitle=" + this.minutesTitle + ", minutes=" + this.minutes + ", line=" + this.line + ", whichLampTitle=" + this.whichLampTitle + ", targets=" + this.targets + ", needsLamp=" + this.needsLamp + ", remove=" + this.remove + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScheduleEditorModel)) return false;
        ScheduleEditorModel other = (ScheduleEditorModel) obj;
        // wheel, days, lights, howFast, minutes, targets and remove are compared by direct equals
        // calls and must be non-null. The titles, brightness, line and needsLamp go through
        // Intrinsics.areEqual and may be null.
        if (!this.wheel.equals(other.wheel)) {
            return false;
        }
        if (!this.days.equals(other.days)) {
            return false;
        }
        if (!this.lights.equals(other.lights)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brightnessTitle, other.brightnessTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brightness, other.brightness)) {
            return false;
        }
        if (!this.howFast.equals(other.howFast)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minutesTitle, other.minutesTitle)) {
            return false;
        }
        if (!this.minutes.equals(other.minutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.line, other.line)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.whichLampTitle, other.whichLampTitle)) {
            return false;
        }
        if (!this.targets.equals(other.targets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needsLamp, other.needsLamp)) {
            return false;
        }
        if (!this.remove.equals(other.remove)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constants are the hash codes of the fixed titles shown in toString
        int hash = (this.wheel.hashCode() * 31 + 2122871) * 31;
        // Every toString entry, fixed title or field, contributes one multiply-by-31 step in
        // printing order. Adding a field means inserting its term at the matching place here and a
        // check in equals.
        hash = ((this.days.hashCode() + hash) * 31 - 1455675754) * 31;
        hash = (this.lights.hashCode() + hash) * 31;
        hash = (hash + (this.brightnessTitle == null ? 0 : this.brightnessTitle.hashCode())) * 31;
        hash = ((hash + (this.brightness == null ? 0 : this.brightness.hashCode())) * 31 - 198456756) * 31;
        // howFast goes through Formatter.listHash, which receives the running hash and the 31
        // multiplier as arguments instead of the inline multiply used for the other fields.
        hash = Formatter.listHash(this.howFast, hash, 31);
        hash = (hash + (this.minutesTitle == null ? 0 : this.minutesTitle.hashCode())) * 31;
        hash = (this.minutes.hashCode() + hash) * 31;
        hash = (hash + (this.line == null ? 0 : this.line.hashCode())) * 31;
        hash = (hash + (this.whichLampTitle == null ? 0 : this.whichLampTitle.hashCode())) * 31;
        hash = (this.targets.hashCode() + hash) * 31;
        hash = (hash + (this.needsLamp == null ? 0 : this.needsLamp.hashCode())) * 31;
        return this.remove.hashCode() + hash;
    }
}
