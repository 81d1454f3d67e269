/*
 * Gathers everything the settings screen shows into one immutable record: an optional sample
 * section, lamp and shared lists with headings, status lines, action buttons, a footer and links.
 * equals, hashCode and toString all walk the fifteen fields in constructor order, which differs
 * from the alphabetical order of the declarations.
 */
package app.lamp2;

import common.Formatter;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsScreen {
    public final ButtonModel addLamp;
    public final ButtonModel advanced;
    public final ButtonModel blinkAll;
    public final ButtonModel colorOfWhite;
    public final String footer;
    public final String fullLine;
    public final ButtonModel howLampAnswers;
    public final ArrayList lamps;
    public final String lampsHeading;
    public final List links;
    public final String otherPhonesLine;
    public final String radioLine;
    public final SampleSection sample;
    public final String sharedHeading;
    public final ArrayList shared;

    /**
     * No argument is null-checked, but equals and hashCode call methods on lampsHeading, lamps,
     * shared, colorOfWhite, howLampAnswers, advanced, footer and links, so those eight must be
     * non-null; the other seven may be null.
     */
    public SettingsScreen(SampleSection sample, String lampsHeading, ArrayList lamps, String sharedHeading, ArrayList shared, String radioLine, String otherPhonesLine, ButtonModel addLamp, ButtonModel blinkAll, String fullLine, ButtonModel colorOfWhite, ButtonModel howLampAnswers, ButtonModel advanced, String footer, List links) {
        this.sample = sample;
        this.lampsHeading = lampsHeading;
        this.lamps = lamps;
        this.sharedHeading = sharedHeading;
        this.shared = shared;
        this.radioLine = radioLine;
        this.otherPhonesLine = otherPhonesLine;
        this.addLamp = addLamp;
        this.blinkAll = blinkAll;
        this.fullLine = fullLine;
        this.colorOfWhite = colorOfWhite;
        this.howLampAnswers = howLampAnswers;
        this.advanced = advanced;
        this.footer = footer;
        this.links = links;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsScreen)) {
            return false;
        }
        SettingsScreen settingsScreen = (SettingsScreen) obj;
        // Nullable fields use Intrinsics.areEqual so two nulls match; the required ones call their
        // own equals, which throws if this screen's value is null.
        if (Intrinsics.areEqual(this.sample, settingsScreen.sample) && this.lampsHeading.equals(settingsScreen.lampsHeading) && this.lamps.equals(settingsScreen.lamps) && Intrinsics.areEqual(this.sharedHeading, settingsScreen.sharedHeading) && this.shared.equals(settingsScreen.shared) && Intrinsics.areEqual(this.radioLine, settingsScreen.radioLine) && Intrinsics.areEqual(this.otherPhonesLine, settingsScreen.otherPhonesLine) && Intrinsics.areEqual(this.addLamp, settingsScreen.addLamp) && Intrinsics.areEqual(this.blinkAll, settingsScreen.blinkAll) && Intrinsics.areEqual(this.fullLine, settingsScreen.fullLine) && this.colorOfWhite.equals(settingsScreen.colorOfWhite) && this.howLampAnswers.equals(settingsScreen.howLampAnswers) && this.advanced.equals(settingsScreen.advanced) && this.footer.equals(settingsScreen.footer) && this.links.equals(settingsScreen.links)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode;
        SampleSection sampleModel = this.sample;
        int i = 0;
        // A null sample contributes 0, and from here each field's hash is added and the total
        // multiplied by 31, so changing the field order changes every hash.
        if (sampleModel == null) {
            hashCode = 0;
        } else {
            hashCode = sampleModel.hashCode();
        }
        // Formatter.hashString folds lampsHeading into the running total; the same helper folds
        // footer in near the end.
        int m = Formatter.hashString(hashCode * 31, 31, this.lampsHeading);
        int hashCode2 = (this.lamps.hashCode() + m) * 31;
        String str = this.sharedHeading;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode4 = (this.shared.hashCode() + hashCode3) * 31;
        String str2 = this.radioLine;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.otherPhonesLine;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        ButtonModel addButton = this.addLamp;
        int hashCode7 = (hashCode6 + (addButton == null ? 0 : addButton.hashCode())) * 31;
        ButtonModel blinkButton = this.blinkAll;
        int hashCode8 = (hashCode7 + (blinkButton == null ? 0 : blinkButton.hashCode())) * 31;
        String str4 = this.fullLine;
        // fullLine reuses i, which is still 0 here, so a null fullLine adds 0 like the other
        // optional fields.
        if (str4 != null) {
            i = str4.hashCode();
        }
        int hashCode9 = (hashCode8 + i) * 31;
        int hashCode10 = (this.colorOfWhite.hashCode() + hashCode9) * 31;
        int hashCode11 = (this.howLampAnswers.hashCode() + hashCode10) * 31;
        int m2 = Formatter.hashString((this.advanced.hashCode() + hashCode11) * 31, 31, this.footer);
        // links is added last without a further multiply by 31, ending the chain in the same field
        // order as equals.
        return this.links.hashCode() + m2;
    }

    public final String toString() {
        // Prints every field by name in constructor order, with null fields shown as null.
        return "SettingsScreen(sample=" + this.sample + ", lampsHeading=" + this.lampsHeading + ", lamps=" + this.lamps + ", sharedHeading=" + this.sharedHeading + ", shared=" + this.shared + ", radioLine=" + this.radioLine + ", otherPhonesLine=" + this.otherPhonesLine + ", addLamp=" + this.addLamp + ", blinkAll=" + this.blinkAll + ", fullLine=" + this.fullLine + ", colorOfWhite=" + this.colorOfWhite + ", howLampAnswers=" + this.howLampAnswers + ", advanced=" + this.advanced + ", footer=" + this.footer + ", links=" + this.links + ")";
    }
}
