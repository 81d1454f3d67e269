/*
 * Callback whose mode picks one of six behaviours over a stored text: rewriting a LampEntry field,
 * testing or pruning a SyncRoom, or rewriting a different LampEntry field. Modes 1 to 4 expect a
 * SyncRoom and every other mode a LampEntry, so a wrong input type throws ClassCastException.
 */
package app.lamp2;

import functions.Callback;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShareReducer implements Callback {
    public final String text;
    public final int mode;

    public ShareReducer(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    // mode selects which update or test this callback performs.
    @Override
    public final java.lang.Object apply(java.lang.Object it) {
        switch (mode) {
            case 0:
                LampEntry it0 = (LampEntry) it;
                Intrinsics.checkNotNullParameter(it0, "it");
                return LampEntry.copy(it0, 0, text, null, null, false, null, null, null, null, false, null, null, 0.0, 16381);
            case 1:
                SyncRoom it1 = (SyncRoom) it;
                Intrinsics.checkNotNullParameter(it1, "it");
                // Predicate that is true when the room's keyId equals text, null-safe on both
                // sides; mode 4 runs the same test.
                return Intrinsics.areEqual(it1.keyId, text);
            case 2:
                SyncRoom it2 = (SyncRoom) it;
                Intrinsics.checkNotNullParameter(it2, "it");
                // True only for household rooms whose keyId differs from text.
                return it2.role == HouseholdMode.household && !Intrinsics.areEqual(it2.keyId, text);
            case 3:
                SyncRoom it3 = (SyncRoom) it;
                Intrinsics.checkNotNullParameter(it3, "it");
                Map held = it3.held;
                // held is replaced with the current held map less the key text.
                return SyncRoom.copy$default(it3, null, null, 0, null, MapsKt.minus(held, text), null, false, false, false, false, null, 0.0, null, false, false, false, 0, false, 0.0,
                        0.0, 0.0, 0.0, 0, false, null, false, 268435423);
            case 4:
                SyncRoom it4 = (SyncRoom) it;
                Intrinsics.checkNotNullParameter(it4, "it");
                return Intrinsics.areEqual(it4.keyId, text);
            default:
                LampEntry it5 = (LampEntry) it;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Works like mode 0, but text goes into a different LampEntry slot; negative modes
                // also arrive here.
                return LampEntry.copy(it5, 0, null, null, null, false, null, null, text, null, false, null, null, 0.0, 6975);
        }
    }
}
