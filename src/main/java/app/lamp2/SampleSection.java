/*
 * Immutable model for the sample-lamp section: two button models and an optional confirm box. The
 * heading and body text are fixed, so they appear only in toString and as a constant in the hash,
 * not as fields.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class SampleSection {
    public final ButtonModel addReal;
    public final ButtonModel removeSamples;
    public final ConfirmBoxModel confirm;

    public SampleSection(ButtonModel buttonModel, ButtonModel buttonModel2, ConfirmBoxModel confirmBoxModel) {
        this.addReal = buttonModel;
        this.removeSamples = buttonModel2;
        this.confirm = confirmBoxModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleSection)) {
            return false;
        }
        SampleSection sampleSection = (SampleSection) obj;
        // The button models are compared with equals called on this section's own fields. The
        // confirm box goes through areEqual because it may be null.
        if (!this.addReal.equals(sampleSection.addReal) || !this.removeSamples.equals(sampleSection.removeSamples) || !Intrinsics.areEqual(this.confirm, sampleSection.confirm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // the constant stands for the fixed heading and text
        int i = (this.addReal.hashCode() - 714942663) * 31;
        int i1 = (this.removeSamples.hashCode() + i) * 31;
        ConfirmBoxModel confirmBoxModel = this.confirm;
        // A missing confirm box adds 0, so two sections without one hash alike whenever their
        // buttons match.
        return i1 + (confirmBoxModel == null ? 0 : confirmBoxModel.hashCode());
    }

    @Override
    public final String toString() {
        // The heading and text are literals here, so changing the displayed text means editing
        // this string.
        return "SampleSection(heading=Trying without a lamp, text=Sample lamps: try anything. Nothing is sent to a real lamp., addReal="
                + this.addReal + ", removeSamples=" + this.removeSamples + ", confirm=" + this.confirm + ")";
    }
}
