/*
 * Immutable welcome screen: a body text list and two buttons. The title is fixed and the sameRoom
 * text is empty. Both appear only in toString and as constants in hashCode.
 */
package app.lamp2;

import java.util.ArrayList;

public final class WelcomeScreen {
    public final ArrayList text;
    public final ButtonModel add;
    public final ButtonModel trySample;

    /**
     * There are no null checks, yet equals and hashCode call methods on all three arguments, so
     * each must be non-null.
     */
    public WelcomeScreen(ArrayList text, ButtonModel add, ButtonModel trySample) {
        this.text = text;
        this.add = add;
        this.trySample = trySample;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelcomeScreen)) {
            return false;
        }
        WelcomeScreen that = (WelcomeScreen) other;
        return this.text.equals(that.text)
                && this.add.equals(that.add)
                && this.trySample.equals(that.trySample);
    }

    @Override
    public final int hashCode() {
        // the constant folds in the fixed title; 961 covers the empty sameRoom text
        int h = (this.text.hashCode() + 375906091) * 961;
        // add is folded in with a multiply by 31; trySample's hash is added last without one.
        h = (this.add.hashCode() + h) * 31;
        return this.trySample.hashCode() + h;
    }

    @Override
    public final String toString() {
        // The title and sameRoom literals are printed here but take no part in equals.
        return "WelcomeScreen(title=" + "Control your lamp from your phone." + ", text=" + this.text + ", sameRoom=" + "" + ", add=" + this.add + ", trySample=" + this.trySample + ")";
    }
}
