/*
 * Function1 that maps a SyncRoom to a copy made through SyncRoom.copy$default, storing the boxed
 * index and the ratio into it. Mode 0 also passes the room's own doc back in and repeats ratio in
 * the twentieth argument after the room. Mode 1 and every other mode make the same call.
 */
package app.lamp2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater implements Function1 {

    
    // # properties
    public final int mode;
    public final int index;
    public final double ratio;
    
    // # constructor
    public StateUpdater(double ratio, int index, int mode) {
        this.mode = mode;
        this.index = index;
        this.ratio = ratio;
    }
    @Override
    public final Object invoke(Object it) {
        switch (mode) {
            // A null argument fails checkNotNullParameter and a non-SyncRoom argument fails the
            // cast, both before any copy is made.
            case 0: {
                SyncRoom it2 = (SyncRoom)it;
                Intrinsics.checkNotNullParameter(it2, "it");
                return SyncRoom.copy$default(it2, null, null, 0, null, null, null, false, false, false, false, Integer.valueOf(this.index), this.ratio, it2.doc, false, false, false, 0, false, 0.0, this.ratio, 0.0, 0.0, 0, false, null, false, 267372543);
            }
            case 1: {
                SyncRoom it3 = (SyncRoom)it;
                Intrinsics.checkNotNullParameter(it3, "it");
                return SyncRoom.copy$default(it3, null, null, 0, null, null, null, false, false, false, false, Integer.valueOf(this.index), this.ratio, null, false, false, false, 0, false, 0.0, 0.0, 0.0, 0.0, 0, false, null, false, 268429311);
            }
            default: {
                SyncRoom it4 = (SyncRoom)it;
                Intrinsics.checkNotNullParameter(it4, "it");
                return SyncRoom.copy$default(it4, null, null, 0, null, null, null, false, false, false, false, Integer.valueOf(this.index), this.ratio, null, false, false, false, 0, false, 0.0, 0.0, 0.0, 0.0, 0, false, null, false, 268429311);
            }
        }
    }
}
