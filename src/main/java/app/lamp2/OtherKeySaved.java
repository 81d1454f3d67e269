/*
 * ReloadedBase value pairing an id with an ok flag, with equality and hashing covering both
 * fields.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class OtherKeySaved implements ReloadedBase {
    public final String id;
    public final boolean ok;

    public OtherKeySaved(String id, boolean ok) {
        // Stored as given; equals compares id null-safely via Intrinsics.areEqual.
        this.id = id;
        this.ok = ok;
    }

    /**
     * Getter for ok, which is also readable as the public final field.
     */
    public final boolean getOk() {
        return this.ok;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OtherKeySaved)) return false;
        OtherKeySaved o = (OtherKeySaved) other;
        if (!Intrinsics.areEqual(id, o.id)) return false;
        if (ok != o.ok) return false;
        return true;
    }

    public final int hashCode() {
        // With ok true the hash is id.hashCode()*31 + 1231, and with ok false it is
        // id.hashCode()*31 + 1237.
        return id.hashCode() * 31 + Boolean.hashCode(ok);
    }

    public final String toString() {
        return (new StringBuilder()).append("OtherKeySaved(id=").append(id).append(", ok=").append(ok).append(")").toString();
    }
}
