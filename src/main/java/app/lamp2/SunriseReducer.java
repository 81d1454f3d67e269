/*
 * Callback whose mode picks one update. Mode 0 updates a LampLight using amount as x, and every
 * other mode rewrites a SyncRoom through copy$default with a value derived from amount.
 */
package app.lamp2;

import functions.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class SunriseReducer implements Callback {
    public final double amount;
    public final int mode;

    public SunriseReducer(double amount, int mode) {
        this.mode = mode;
        this.amount = amount;
    }

    // mode selects which state update this callback applies.
    @Override
    public final java.lang.Object apply(java.lang.Object it) {
        switch (mode) {
            case 0:
                LampLight it0 = (LampLight) it;
                Intrinsics.checkNotNullParameter(it0, "st0");
                double x = this.amount;
                // When fadeFraction(x) is non-null, the first copy stores max(baseLevel(),
                // levelAt(x)), read from the state before x is stored; the second copy then passes
                // x.
                if (it0.fadeFraction(x) != null) {
                    it0 = LampLight.copyWith$default(it0, false, null, Math.max(it0.baseLevel(), it0.levelAt(x)), false, null, null, null, 0.0, 251);
                }
                return LampLight.copyWith$default(it0, false, null, 0, false, null, null, null, x, 15);
            case 1:
                SyncRoom it1 = (SyncRoom) it;
                Intrinsics.checkNotNullParameter(it1, "it");
                return SyncRoom.copy$default(it1, null, null, 0, null, null, null, false, false, false, true, null, 0.0, null, false, false, false, 0, true, this.amount,
                        0.0, 0.0, 2.0, 0, false, null, false, 194247679);
            case 2:
                SyncRoom x0 = (SyncRoom) it;
                Intrinsics.checkNotNullParameter(x0, "x");
                // Adds amount to the room's current backoff, so backoff 4 and amount 8 pass 12.
                return SyncRoom.copy$default(x0, null, null, 0, null, null, null, false, false, false, false, null, 0.0, null, false, false, true, 0, false, 0.0,
                        0.0, this.amount + x0.backoff, 0.0, 0, false, null, false, 132044799);
            default:
                SyncRoom it2 = (SyncRoom) it;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Adds a fixed 60 to amount, so 100 becomes 160; negative modes and modes above 2
                // reach this branch.
                return SyncRoom.copy$default(it2, null, null, 0, null, null, null, false, false, false, false, null, 0.0, null, false, false, false, 0, false, 0.0,
                        0.0, this.amount + 60, 0.0, 0, false, null, false, 132118527);
        }
    }
}
