/*
 * Describes one lamp's detail screen as an immutable record: a status line, a name field with save
 * button, blink, share and remove actions with their texts, a confirm box, a highlight flag and a
 * renamed line. equals, hashCode and toString cover all eleven fields in constructor order.
 */
package app.lamp2;

import common.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class LampScreen {
    public final ButtonModel blink;
    public final ConfirmBoxModel confirm;
    public final boolean highlighted;
    public final String line;
    public final LampNameField name;
    public final ButtonModel remove;
    public final String removeNote;
    public final String renamedLine;
    public final ButtonModel saveName;
    public final ButtonModel share;
    public final String shareText;

    /**
     * Only line is null-checked, yet hashCode calls name, saveName and blink directly, so those
     * must be non-null as well; share, shareText, remove, removeNote, confirm and renamedLine may
     * be null.
     */
    public LampScreen(String line, LampNameField name, ButtonModel saveName, ButtonModel blink, ButtonModel share, String shareText, ButtonModel remove, String removeNote, ConfirmBoxModel confirm, boolean highlighted, String renamedLine) {
        Intrinsics.checkNotNullParameter(line, "line");
        this.line = line;
        this.name = name;
        this.saveName = saveName;
        this.blink = blink;
        this.share = share;
        this.shareText = shareText;
        this.remove = remove;
        this.removeNote = removeNote;
        this.confirm = confirm;
        this.highlighted = highlighted;
        this.renamedLine = renamedLine;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LampScreen)) {
            return false;
        }
        LampScreen lampScreen = (LampScreen) obj;
        // Nullable references go through Intrinsics.areEqual so two nulls count as equal;
        // highlighted is compared with == as a primitive.
        if (Intrinsics.areEqual(this.line, lampScreen.line) && Intrinsics.areEqual(this.name, lampScreen.name) && Intrinsics.areEqual(this.saveName, lampScreen.saveName) && Intrinsics.areEqual(this.blink, lampScreen.blink) && Intrinsics.areEqual(this.share, lampScreen.share) && Intrinsics.areEqual(this.shareText, lampScreen.shareText) && Intrinsics.areEqual(this.remove, lampScreen.remove) && Intrinsics.areEqual(this.removeNote, lampScreen.removeNote) && Intrinsics.areEqual(this.confirm, lampScreen.confirm) && this.highlighted == lampScreen.highlighted && Intrinsics.areEqual(this.renamedLine, lampScreen.renamedLine)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from line and folds each field in with multiplier 31, in the same order as
        // equals; a null optional field adds 0, matching the null handling in equals.
        int hashCode = (this.saveName.hashCode() + ((this.name.hashCode() + (this.line.hashCode() * 31)) * 31)) * 31;
        int hashCode2 = (this.blink.hashCode() + hashCode) * 31;
        ButtonModel shareButton = this.share;
        int hashCode3 = (hashCode2 + (shareButton == null ? 0 : shareButton.hashCode())) * 31;
        String text = this.shareText;
        int hashCode4 = (hashCode3 + (text == null ? 0 : text.hashCode())) * 31;
        ButtonModel removeButton = this.remove;
        int hashCode5 = (hashCode4 + (removeButton == null ? 0 : removeButton.hashCode())) * 31;
        String note = this.removeNote;
        int hashCode6 = (hashCode5 + (note == null ? 0 : note.hashCode())) * 31;
        ConfirmBoxModel confirmBoxModel = this.confirm;
        // Formatter.hashBoolean folds highlighted in between confirm and renamedLine, so moving
        // this step changes hash values even though equality stays the same.
        int m = Formatter.hashBoolean((hashCode6 + (confirmBoxModel == null ? 0 : confirmBoxModel.hashCode())) * 31, 31, this.highlighted);
        String renamed = this.renamedLine;
        return m + (renamed != null ? renamed.hashCode() : 0);
    }

    public final String toString() {
        return "LampScreen(line=" + this.line + ", name=" + this.name + ", saveName=" + this.saveName + ", blink=" + this.blink + ", share=" + this.share + ", shareText=" + this.shareText + ", remove=" + this.remove + ", removeNote=" + this.removeNote + ", confirm=" + this.confirm + ", highlighted=" + this.highlighted + ", renamedLine=" + this.renamedLine + ")";
    }
}
