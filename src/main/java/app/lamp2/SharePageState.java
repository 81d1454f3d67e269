/*
 * Immutable value of a page id, an optional LampInvite and an openedAt time, compared across all
 * three fields.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class SharePageState {
    public final int pageId;
    public final LampInvite invite;
    public final double openedAt;

    public SharePageState(int pageId, LampInvite invite, double openedAt) {
        this.pageId = pageId;
        this.invite = invite;
        this.openedAt = openedAt;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SharePageState)) {
            return false;
        }
        SharePageState other = (SharePageState) o;
        if (pageId != other.pageId) {
            return false;
        }
        if (!Intrinsics.areEqual(invite, other.invite)) {
            return false;
        }
        // Double.compare makes NaN times equal and keeps 0.0 apart from -0.0.
        return Double.compare(openedAt, other.openedAt) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(pageId) * 31;
        LampInvite invite = this.invite;
        // A null invite contributes 0, so pageId 2 with no invite and openedAt 0.0 hashes to (2 ×
        // 31 + 0) × 31 + 0 = 1922.
        int hashInvite = (hash + (invite == null ? 0 : invite.hashCode())) * 31;
        return Double.hashCode(openedAt) + hashInvite;
    }

    @Override
    public final java.lang.String toString() {
        return "SharePageState(id=" + pageId + ", invite=" + invite + ", openedAt=" + openedAt + ")";
    }
}
