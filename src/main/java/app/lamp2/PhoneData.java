/*
 * Immutable record of this phone's own state: a counter and per-key counters, intro and notice
 * flags, household membership, sharing, and lists of hidden pairs and shares. The no-argument
 * constructor builds the starting state. copy$default returns a new instance chosen field by field
 * through a bit mask rather than changing fields. equals, hashCode and toString cover all sixteen
 * fields in constructor order.
 */
package app.lamp2;

import collections.EmptyList;
import collections.EmptyMap;
import format.Formatter;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneData {
    /**
     * copy$default has no argument for this flag and always takes it from the source phone.
     */
    public final boolean askedOtherPhone;
    public final TCounter counter;
    public final List counterKeys;
    /**
     * Nullable: the default constructor leaves it null, and equals and hashCode both handle null.
     */
    public final String householdID;
    public final boolean inSample;
    public final Map keyCounters;
    public final boolean seenBarIntro;
    public final boolean seenBlinkIntro;
    public final boolean householdChosen;
    public final boolean freshNotice;
    public final boolean stopNotice;
    public final boolean awaitingLamps;
    public final boolean sharingOn;
    public final List hiddenPairs;
    public final List hiddenShares;
    /**
     * Nullable like householdID; hashCode counts a null notice as 0.
     */
    public final String resetNotice;

    public PhoneData(TCounter counter, Map keyCounters, List counterKeys, boolean seenBarIntro, boolean seenBlinkIntro,
            boolean inSample, String householdID, boolean householdChosen, boolean askedOtherPhone, boolean freshNotice,
            boolean stopNotice, boolean awaitingLamps, boolean sharingOn, List hiddenPairs, List hiddenShares,
            String resetNotice) {
        this.counter = counter;
        this.keyCounters = keyCounters;
        this.counterKeys = counterKeys;
        this.seenBarIntro = seenBarIntro;
        this.seenBlinkIntro = seenBlinkIntro;
        this.inSample = inSample;
        this.householdID = householdID;
        this.householdChosen = householdChosen;
        this.askedOtherPhone = askedOtherPhone;
        this.freshNotice = freshNotice;
        this.stopNotice = stopNotice;
        this.awaitingLamps = awaitingLamps;
        this.sharingOn = sharingOn;
        this.hiddenPairs = hiddenPairs;
        this.hiddenShares = hiddenShares;
        this.resetNotice = resetNotice;
    }

    /**
     * Starting state: a TCounter built from 0 and true, an empty map and empty lists, every flag
     * false, and no household ID or reset notice.
     */
    public PhoneData() {
        this(new TCounter(0, true), EmptyMap.INSTANCE, EmptyList.INSTANCE, false, false, false, null, false, false,
                false, false, false, false, EmptyList.INSTANCE, EmptyList.INSTANCE, null);
    }

    /**
     * Each bit from 1 up to 32768 stands for one field in constructor order, and a set bit keeps
     * phoneData's value. For example, a mask with every bit except 32 set copies everything but
     * inSample, which then comes from the argument.
     */
    public static PhoneData copy$default(PhoneData phoneData, TCounter counter, Map keyCounters, List counterKeys,
            boolean inSample, String householdID, boolean freshNotice, boolean stopNotice, boolean awaitingLamps,
            List hiddenPairs, List hiddenShares, String resetNotice, int mask) {
        // A set bit in mask keeps this phone's value; a clear bit takes the argument, or true where there is none.
        TCounter counter2 = (mask & 1) != 0 ? phoneData.counter : counter;
        Map keyCounters2 = (mask & 2) != 0 ? phoneData.keyCounters : keyCounters;
        List counterKeys2 = (mask & 4) != 0 ? phoneData.counterKeys : counterKeys;
        // seenBarIntro, seenBlinkIntro, householdChosen and sharingOn have no argument. Clearing
        // bit 8, 16, 128 or 4096 sets the matching flag to true, so this method can turn these
        // flags on but never off. With mask 0 all four become true.
        boolean seenBarIntro2 = (mask & 8) != 0 ? phoneData.seenBarIntro : true;
        boolean seenBlinkIntro2 = (mask & 16) != 0 ? phoneData.seenBlinkIntro : true;
        boolean inSample2 = (mask & 32) != 0 ? phoneData.inSample : inSample;
        String householdID2 = (mask & 64) != 0 ? phoneData.householdID : householdID;
        boolean householdChosen2 = (mask & 128) != 0 ? phoneData.householdChosen : true;
        // Bit 256 is never read, so askedOtherPhone comes from phoneData whatever the mask.
        boolean askedOtherPhone2 = phoneData.askedOtherPhone;
        boolean freshNotice2 = (mask & 512) != 0 ? phoneData.freshNotice : freshNotice;
        boolean stopNotice2 = (mask & 1024) != 0 ? phoneData.stopNotice : stopNotice;
        boolean awaitingLamps2 = (mask & 2048) != 0 ? phoneData.awaitingLamps : awaitingLamps;
        boolean sharingOn2 = (mask & 4096) != 0 ? phoneData.sharingOn : true;
        List hiddenPairs2 = (mask & 8192) != 0 ? phoneData.hiddenPairs : hiddenPairs;
        List hiddenShares2 = (mask & 16384) != 0 ? phoneData.hiddenShares : hiddenShares;
        String resetNotice2 = (mask & 32768) != 0 ? phoneData.resetNotice : resetNotice;
        return new PhoneData(counter2, keyCounters2, counterKeys2, seenBarIntro2, seenBlinkIntro2, inSample2,
                householdID2, householdChosen2, askedOtherPhone2, freshNotice2, stopNotice2, awaitingLamps2,
                sharingOn2, hiddenPairs2, hiddenShares2, resetNotice2);
    }

    public final TCounter getCounter() {
        return this.counter;
    }

    public final String getHouseholdID() {
        return this.householdID;
    }

    public final boolean isInSample() {
        return this.inSample;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneData)) {
            return false;
        }
        PhoneData phoneData = (PhoneData) other;
        // Booleans are compared by value and the other fields through the null-safe
        // Intrinsics.areEqual, so two null household IDs count as equal.
        return Intrinsics.areEqual(this.counter, phoneData.counter) && Intrinsics.areEqual(this.keyCounters, phoneData.keyCounters) && Intrinsics.areEqual(this.counterKeys, phoneData.counterKeys) && this.seenBarIntro == phoneData.seenBarIntro && this.seenBlinkIntro == phoneData.seenBlinkIntro && this.inSample == phoneData.inSample && Intrinsics.areEqual(this.householdID, phoneData.householdID) && this.householdChosen == phoneData.householdChosen && this.askedOtherPhone == phoneData.askedOtherPhone && this.freshNotice == phoneData.freshNotice && this.stopNotice == phoneData.stopNotice && this.awaitingLamps == phoneData.awaitingLamps && this.sharingOn == phoneData.sharingOn && Intrinsics.areEqual(this.hiddenPairs, phoneData.hiddenPairs) && Intrinsics.areEqual(this.hiddenShares, phoneData.hiddenShares) && Intrinsics.areEqual(this.resetNotice, phoneData.resetNotice);
    }

    public int hashCode() {
        // Follows the order of equals: counter and keyCounters first, then counterKeys through
        // Formatter.hashList, then each flag through Formatter.hashBoolean with multiplier 31.
        // counter, keyCounters and counterKeys must be non-null.
        int h = Formatter.hashBoolean(Formatter.hashBoolean(Formatter.hashBoolean(Formatter.hashList(this.counterKeys, (this.keyCounters.hashCode() + (this.counter.hashCode() * 31)) * 31, 31), 31, this.seenBarIntro), 31, this.seenBlinkIntro), 31, this.inSample);
        String str = this.householdID;
        int i = 0;
        // A null householdID adds 0 before the next six flags are folded in.
        int h2 = Formatter.hashBoolean(Formatter.hashBoolean(Formatter.hashBoolean(Formatter.hashBoolean(Formatter.hashBoolean(Formatter.hashBoolean((h + (str == null ? 0 : str.hashCode())) * 31, 31, this.householdChosen), 31, this.askedOtherPhone), 31, this.freshNotice), 31, this.stopNotice), 31, this.awaitingLamps), 31, this.sharingOn);
        // hiddenPairs and hiddenShares must be non-null. resetNotice is added last without a
        // further multiply, with null counting as 0.
        int i2 = Formatter.hashList(this.hiddenShares, Formatter.hashList(this.hiddenPairs, h2, 31), 31);
        String str2 = this.resetNotice;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PhoneData(counter=");
        sb.append(this.counter);
        sb.append(", keyCounters=");
        sb.append(this.keyCounters);
        sb.append(", counterKeys=");
        sb.append(this.counterKeys);
        sb.append(", seenBarIntro=");
        sb.append(this.seenBarIntro);
        sb.append(", seenBlinkIntro=");
        sb.append(this.seenBlinkIntro);
        sb.append(", inSample=");
        sb.append(this.inSample);
        sb.append(", householdID=");
        sb.append(this.householdID);
        sb.append(", householdChosen=");
        sb.append(this.householdChosen);
        sb.append(", askedOtherPhone=");
        sb.append(this.askedOtherPhone);
        sb.append(", freshNotice=");
        sb.append(this.freshNotice);
        sb.append(", stopNotice=");
        sb.append(this.stopNotice);
        sb.append(", awaitingLamps=");
        sb.append(this.awaitingLamps);
        sb.append(", sharingOn=");
        sb.append(this.sharingOn);
        sb.append(", hiddenPairs=");
        sb.append(this.hiddenPairs);
        sb.append(", hiddenShares=");
        sb.append(this.hiddenShares);
        sb.append(", resetNotice=");
        sb.append(this.resetNotice);
        sb.append(')');
        return sb.toString();
    }
}
