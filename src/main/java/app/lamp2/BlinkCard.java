/*
 * Immutable record of a SendStage, a sendingSince value, a try count, a token and two lists.
 * Fields are final, so changes go through copy$default, which builds a new card. equals, hashCode
 * and toString all cover the same six fields in declaration order.
 */
package app.lamp2;

import containers.EmptyItems;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import util.Formatter;

public final class BlinkCard {
    public final SendStage stage;
    public final double sendingSince;
    public final int sendTries;
    public final List saves;
    public final int token;
    public final List awaiting;

    /**
     * The starting card has stage sending, time, tries and token at zero, and both lists set to
     * the shared EmptyItems instance.
     */
    public BlinkCard() {
        this(SendStage.sending, 0.0, 0, EmptyItems.INSTANCE, 0, EmptyItems.INSTANCE);
    }

    public BlinkCard(SendStage stage, double sendingSince, int sendTries, List saves, int token, List awaiting) {
        this.stage = stage;
        this.sendingSince = sendingSince;
        this.sendTries = sendTries;
        this.saves = saves;
        this.token = token;
        this.awaiting = awaiting;
    }

    // Each set bit in mask keeps the card's current value for that field.
    public static BlinkCard copy$default(BlinkCard card, SendStage stage, double sendingSince, int sendTries, List saves, int token, List awaiting, int mask) {
        // Mask bits 1, 2, 4, 8, 16 and 32 map to the six fields in declaration order. For example,
        // mask 62 keeps everything except stage, so only the stage argument is used, while mask 63
        // copies the card unchanged.
        SendStage stg = (mask & 1) != 0 ? card.stage : stage;
        double since = (mask & 2) != 0 ? card.sendingSince : sendingSince;
        int tries = (mask & 4) != 0 ? card.sendTries : sendTries;
        List saves0 = (mask & 8) != 0 ? card.saves : saves;
        int tok = (mask & 16) != 0 ? card.token : token;
        List wait = (mask & 32) != 0 ? card.awaiting : awaiting;
        // Dereferencing card makes a null card fail here, before the non-null checks run on the
        // resolved stage, saves and awaiting values.
        card.getClass();
        Intrinsics.checkNotNullParameter(stg, "stage");
        Intrinsics.checkNotNullParameter(saves0, "saves");
        Intrinsics.checkNotNullParameter(wait, "awaiting");
        return new BlinkCard(stg, since, tries, saves0, tok, wait);
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlinkCard)) {
            return false;
        }
        BlinkCard other = (BlinkCard) o;
        if (stage != other.stage) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and separates 0.0 from -0.0, unlike ==.
        if (Double.compare(sendingSince, other.sendingSince) != 0) {
            return false;
        }
        if (sendTries != other.sendTries) {
            return false;
        }
        if (!Intrinsics.areEqual(saves, other.saves)) {
            return false;
        }
        if (token != other.token) {
            return false;
        }
        if (!Intrinsics.areEqual(awaiting, other.awaiting)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = stage.hashCode() * 31;
        int hashSendingSince = Formatter.mixDouble(sendingSince, hash, 31);
        int hashSendTries = Formatter.mixInt(sendTries, hashSendingSince, 31);
        int hashSaves = Formatter.mixList(saves, hashSendTries, 31);
        int hashToken = Formatter.mixInt(token, hashSaves, 31);
        return awaiting.hashCode() + hashToken;
    }

    @Override
    public final java.lang.String toString() {
        return "BlinkCard(stage=" + stage + ", sendingSince=" + sendingSince + ", sendTries=" + sendTries + ", saves=" + saves + ", token=" + token
                + ", awaiting=" + awaiting + ")";
    }
}
