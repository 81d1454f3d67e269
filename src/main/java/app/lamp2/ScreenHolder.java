/*
 * Function1 that returns the SyncRoom it was built with, after requiring a non-null SyncRoom
 * argument. Both mode branches make the same call, so mode does not change the result.
 */
package app.lamp2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenHolder implements Function1 {

    
    // # properties
    public final int mode;
    public final app.lamp2.SyncRoom screen;
    
    // # constructor
    public ScreenHolder(app.lamp2.SyncRoom screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }
    @Override
    public final Object invoke(Object it) {
        switch (mode) {
            case 0: {
                app.lamp2.SyncRoom it2 = (app.lamp2.SyncRoom)it;
                Intrinsics.checkNotNullParameter(it2, "it");
                return this.screen;
            }
            default: {
                app.lamp2.SyncRoom it3 = (app.lamp2.SyncRoom)it;
                Intrinsics.checkNotNullParameter(it3, "it");
                return this.screen;
            }
        }
    }
}
