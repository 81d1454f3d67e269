/*
 * Immutable screen model of five optional strings and an optional ButtonModel send, compared and
 * hashed over all six fields with null treated as a value.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class ShareScreen {
    public final String codeVoice;
    public final String link;
    public final String sampleText;
    public final ButtonModel send;
    public final String text;
    public final String warning;

    /**
     * The constructor takes text, link, codeVoice, warning, send, sampleText, which is the order
     * equals, hashCode and toString walk, not the field declaration order.
     */
    public ShareScreen(String text, String link, String codeVoice, String warning, ButtonModel send, String sampleText) {
        this.text = text;
        this.link = link;
        this.codeVoice = codeVoice;
        this.warning = warning;
        this.send = send;
        this.sampleText = sampleText;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShareScreen)) {
            return false;
        }
        ShareScreen other = (ShareScreen) o;
        // Intrinsics.areEqual treats two nulls as equal, so screens with the same missing fields
        // match.
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, other.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(codeVoice, other.codeVoice)) {
            return false;
        }
        if (!Intrinsics.areEqual(warning, other.warning)) {
            return false;
        }
        if (!Intrinsics.areEqual(send, other.send)) {
            return false;
        }
        if (!Intrinsics.areEqual(sampleText, other.sampleText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        // Each null field contributes 0. All nulls hash to 0, only sampleText "a" gives 97, and
        // only text "a" gives 97 × 31^5 = 2777027647, which wraps to -1517939649 in int
        // arithmetic.
        int hash = (text == null ? 0 : text.hashCode()) * 31;
        String link = this.link;
        int hashLink = (hash + (link == null ? 0 : link.hashCode())) * 31;
        String codeVoice = this.codeVoice;
        int hashCodeVoice = (hashLink + (codeVoice == null ? 0 : codeVoice.hashCode())) * 31;
        String warning = this.warning;
        int hashWarning = (hashCodeVoice + (warning == null ? 0 : warning.hashCode())) * 31;
        ButtonModel send = this.send;
        int hashSend = (hashWarning + (send == null ? 0 : send.hashCode())) * 31;
        String sampleText = this.sampleText;
        return hashSend + (sampleText != null ? sampleText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as null in the text.
        return "ShareScreen(text=" + text + ", link=" + link + ", codeVoice=" + codeVoice + ", warning=" + warning + ", send=" + send
                + ", sampleText=" + sampleText + ")";
    }
}
