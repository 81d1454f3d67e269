/*
 * StoreState snapshot of read data: the household, this phone's PhoneData and a complete flag. All
 * three fields decide equality and the hash, so a complete and an incomplete read of the same data
 * are different states.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class ReadState implements StoreState {
    public final boolean complete;
    public final Household household;
    public final PhoneData phone;

    public ReadState(Household household, PhoneData phone, boolean complete) {
        this.household = household;
        this.phone = phone;
        this.complete = complete;
    }

    public PhoneData getPhone() {
        return this.phone;
    }

    public int hashCode() {
        // household and phone must be non-null. The fold takes household, then phone, then
        // complete, multiplying by 31 between steps.
        return Boolean.hashCode(this.complete) + ((this.phone.hashCode() + (this.household.hashCode() * 31)) * 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadState)) {
            return false;
        }
        ReadState readState = (ReadState) other;
        if (!Intrinsics.areEqual(this.household, readState.household) || !Intrinsics.areEqual(this.phone, readState.phone) || this.complete != readState.complete) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Read(household=");
        sb.append(this.household);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", complete=");
        sb.append(this.complete);
        sb.append(')');
        return sb.toString();
    }
}
