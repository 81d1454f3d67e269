/*
 * ScreenState wrapping one LampInvite; equality, hash and text all come from that invite.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class ImportLamp implements ScreenState {
    public final LampInvite invite;

    public ImportLamp(LampInvite invite) {
        this.invite = invite;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImportLamp)) return false;
        ImportLamp that = (ImportLamp) obj;
        return Intrinsics.areEqual(invite, that.invite);
    }

    @Override
    public int hashCode() {
        // The invite is hashed without a null check, so an ImportLamp built with null throws when
        // hashed.
        return invite.hashCode();
    }

    @Override
    public String toString() {
        return "ImportLamp(invite=" + invite + ')';
    }
}
