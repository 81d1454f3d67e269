/*
 * One callback class for two jobs chosen by kind. Kind 0 writes the captured flag into a semantics
 * receiver and returns Unit. Any other kind returns a LampLight copy made by copyWith$default with
 * the flag as its first argument.
 */
package app.ui;

import b6.Callback;
import kotlin.jvm.internal.Intrinsics;
import l2.SemanticsProps;
import l2.SemanticsReceiver;
import app.lamp2.LampLight;
import o5.UnitValue;

public final class SemanticsAction implements Callback {
    public final int kind;
    public final boolean flag;

    public SemanticsAction(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast follows kind, so passing the wrong argument type for a kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                SemanticsProps.setFlag(receiver, this.flag);
                return UnitValue.INSTANCE;
            default:
                LampLight lampLight = (LampLight) obj;
                Intrinsics.checkNotNullParameter(lampLight, "it");
                return LampLight.copyWith$default(lampLight, this.flag, null, 0.0d, false, null, null,
                        null, 0.0d, 254);
        }
    }
}
