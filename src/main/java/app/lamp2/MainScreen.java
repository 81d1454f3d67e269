/*
 * Immutable model of the main screen: a chooser list, an optional bar intro, a bar, a hue list, a
 * bedtime button with its running flag, an optional status line and a footer list. toString and
 * hashCode also include a fixed brand. Only barIntro and status are handled as nullable; the other
 * fields are dereferenced directly in hashCode and equals, so a null there throws.
 */
package app.lamp2;

import common.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class MainScreen {
    
    // # properties
    public final app.lamp2.BarModel bar;
    public final app.lamp2.ButtonModel bedtime;
    public final boolean bedtimeRunning;
    public final app.lamp2.BarIntroModel barIntro;
    public final java.util.ArrayList chooser;
    public final java.util.List foot;
    public final java.util.ArrayList hues;
    public final app.lamp2.StatusLine status;
    
    // # constructor
    public MainScreen(java.util.ArrayList chooser, app.lamp2.BarIntroModel barIntro, app.lamp2.BarModel bar, java.util.ArrayList hues, app.lamp2.ButtonModel bedtime, boolean bedtimeRunning, app.lamp2.StatusLine status, java.util.List foot) {
        super();
        this.chooser = chooser;
        this.barIntro = barIntro;
        this.bar = bar;
        this.hues = hues;
        this.bedtime = bedtime;
        this.bedtimeRunning = bedtimeRunning;
        this.status = status;
        this.foot = foot;
    }
    @Override
    public final String toString() {
        return "MainScreen(brand=EXAMPLEBRAND, chooser=" + chooser + ", barIntro=" + barIntro + ", bar=" + bar + ", hues=" + hues + ", bedtime=" + bedtime + ", bedtimeRunning=" + bedtimeRunning + ", status=" + status + ", foot=" + foot + ")";
    }
    /**
     * A non-null barIntro adds the same constant whatever its contents. Two screens that differ
     * only inside barIntro therefore hash alike but are unequal, which the hash contract allows.
     */
    @Override
    public final int hashCode() {
        // The brand is fixed, so its part of the hash is a constant; a present bar intro always hashes alike
        int i = ((chooser.hashCode() + 1061524590) * 31 + (barIntro == null ? 0 : 98042442)) * 31;
        int i1 = (bar.hashCode() + i) * 31;
        int i2 = (hues.hashCode() + i1) * 31;
        // Formatter.combineBoolean folds bedtimeRunning in after the bedtime hash, and a null
        // status then contributes 0.
        int h = Formatter.combineBoolean((bedtime.hashCode() + i2) * 31, 31, bedtimeRunning);
        int i3 = (h + (status != null ? status.hashCode() : 0)) * 31;
        return foot.hashCode() + i3;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.lamp2.MainScreen)) {
            return false;
        }
        final app.lamp2.MainScreen other = (app.lamp2.MainScreen) obj;
        // Fields are compared in declaration order. barIntro and status use Intrinsics.areEqual so
        // that nulls compare, while the rest call equals on this side.
        if (!this.chooser.equals(other.chooser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barIntro, other.barIntro)) {
            return false;
        }
        if (!this.bar.equals(other.bar)) {
            return false;
        }
        if (!this.hues.equals(other.hues)) {
            return false;
        }
        if (!this.bedtime.equals(other.bedtime)) {
            return false;
        }
        if (this.bedtimeRunning != other.bedtimeRunning) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!this.foot.equals(other.foot)) {
            return false;
        }
        return true;
    }
}
