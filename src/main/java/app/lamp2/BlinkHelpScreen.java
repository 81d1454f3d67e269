package app.lamp2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The blink help screen. Its title and picture caption are fixed; only the
 * paragraphs and the continue button vary.
 */
public final class BlinkHelpScreen {
    public final List paragraphs;
    public final ButtonModel continueButton;
    public BlinkHelpScreen(List paragraphs, ButtonModel continueButton) {
        Intrinsics.checkNotNullParameter(paragraphs, "paragraphs");

        this.paragraphs = paragraphs;
        this.continueButton = continueButton;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlinkHelpScreen)) return false;
        BlinkHelpScreen BlinkHelpScreen = (BlinkHelpScreen) other;
        return Intrinsics.areEqual(this.paragraphs, BlinkHelpScreen.paragraphs) && Intrinsics.areEqual(this.continueButton, BlinkHelpScreen.continueButton);
    }

    @Override
    public final int hashCode() {
        // the fixed title and caption enter as constant terms
        int hash = ((this.paragraphs.hashCode() + 1136572344) * 31 - 1535191713) * 31;
        // A null button adds 0.
        hash = hash + (this.continueButton == null ? 0 : this.continueButton.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        return "BlinkHelpScreen(title=The lamp blinks to confirm your change, paragraphs=" + this.paragraphs + ", pictureVoice=A lamp that blinks twice., continueButton=" + this.continueButton + ")";
    }
}
