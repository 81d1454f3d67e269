/*
 * Function1 whose invoke behaviour depends on mode. Modes 0 to 2 take a SyncRoom and return a copy
 * made through SyncRoom.copy$default with value placed in it. Any other mode runs the w_2 calls
 * and returns Unit. The second constructor always sets mode 3 and keeps only value.
 */
package app.lamp2;

import b1.h_2;
import b1.w_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import w.q_2;
import x.e0_2;

public final class ScreenAction implements Function1 {

    
    // # properties
    public final int mode;
    public final int value;
    
    // # constructor
    public ScreenAction(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }
    public ScreenAction(q_2 state, int value) {
        this.mode = 3;
        this.value = value;
    }
    @Override
    public final Object invoke(Object it) {
        // Each branch casts the argument to its own type, so a wrong type throws
        // ClassCastException and a null SyncRoom fails checkNotNullParameter.
        switch (mode) {
            case 0: {
                SyncRoom it2 = (SyncRoom)it;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Counting after the room, mode 0 puts value in the third argument and passes true
                // in the twenty-fourth. Modes 1 and 2 put value in the sixth argument and differ
                // only in the seventh, true for 1 and false for 2.
                return SyncRoom.copy$default(it2, null, null, this.value, null, null, null, false, false, false, false, null, 0.0, null, false, false, false, 0, false, 0.0, 0.0, 0.0, 0.0, 0, true, null, false, 251658231);
            }
            case 1: {
                SyncRoom it3 = (SyncRoom)it;
                Intrinsics.checkNotNullParameter(it3, "it");
                return SyncRoom.copy$default(it3, null, null, 0, null, null, this.value, true, false, false, false, null, 0.0, null, false, false, false, 0, false, 0.0, 0.0, 0.0, 0.0, 0, false, null, false, 268435263);
            }
            case 2: {
                SyncRoom it4 = (SyncRoom)it;
                Intrinsics.checkNotNullParameter(it4, "it");
                return SyncRoom.copy$default(it4, null, null, 0, null, null, this.value, false, false, false, false, null, 0.0, null, false, false, false, 0, false, 0.0, 0.0, 0.0, 0.0, 0, false, null, false, 268435263);
            }
            default: {
                e0_2 it5 = (e0_2)it;
                // Enter and leave the current frame without read observation
                h_2 current = w_2.e();
                Function1 observer = current != null ? current.e() : null;
                w_2.k(current, w_2.h(current), observer);
                return Unit.INSTANCE;
            }
        }
    }
}
