/*
 * Immutable Action2 that wraps one ReloadedBase result, compared and hashed by that value.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class KeychainResult implements Action2 {
    public final ReloadedBase result;

    public KeychainResult(ReloadedBase reloadedBase) {
        super();
        this.result = reloadedBase;
    }

    @Override
    public String toString() {
        // The printed prefix Keychain( is the same one KeychainCommand uses, so in printed output
        // only the result= label tells the two apart.
        return "Keychain(result=" + this.result + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KeychainResult)) return false;
        KeychainResult other = (KeychainResult) obj;
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // result must be non-null here, although equals tolerates null.
        return this.result.hashCode();
    }
}
