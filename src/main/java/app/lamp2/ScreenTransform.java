/*
 * Implements one Function1 whose invoke applies one of four copy-based updates, chosen by classId,
 * to a LampLight, a LampEntry or a SyncRoom. The constructor fixes classId, the payload in type
 * and the number adj; invoke casts type and its argument to what the chosen case expects, so a
 * mismatched payload fails with ClassCastException. In the LampLight and LampEntry copy masks a
 * set bit keeps the existing field.
 */
package app.lamp2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Several small state updates share this class; classId picks which one runs.
public final class ScreenTransform implements Function1 {
    public final int classId;
    public final Object type;
    public final double adj;

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // Case 0 replaces the first four light fields with on, the stored light's hue, adj and
            // the stored cool flag. Mask 240 keeps fields five to eight.
            case 0: {
                LampLight source = (LampLight) this.type;
                LampLight lampLight = (LampLight) obj;
                Intrinsics.checkNotNullParameter(lampLight, "it");
                Hue hue = source.hue;
                boolean hueFlag = source.cool;
                return LampLight.copyWith$default(lampLight, true, hue, this.adj, hueFlag, null, null, null, 0.0, 240);
            }
            case 1: {
                Hue hue = (Hue) this.type;
                LampLight lampLight2 = (LampLight) obj;
                Intrinsics.checkNotNullParameter(lampLight2, "it");
                // Like case 0, but the hue comes from type itself and the cool flag is forced to
                // false.
                return LampLight.copyWith$default(lampLight2, true, hue, this.adj, false, null, null, null, 0.0, 240);
            }
            case 2: {
                Function1 function1 = (Function1) this.type;
                LampEntry lampEntry = (LampEntry) obj;
                Intrinsics.checkNotNullParameter(lampEntry, "it");
                // Mask 127 keeps the first seven light fields and replaces only the eighth with
                // adj; the wrapped function then transforms that light, and mask 16379, which
                // lacks only the 4 bit, swaps in just the entry's third field, its light.
                return LampEntry.copy$default(lampEntry, 0, null, (LampLight) function1.invoke(LampLight.copyWith$default(lampEntry.light, false, null, 0.0, false, null, null, null, this.adj, 127)), null, false, null, null, null, null, false, null, null, 0.0, 16379);
            }
            default: {
                KeyedState keyedState = (KeyedState) this.type;
                SyncRoom syncRoom = (SyncRoom) obj;
                Intrinsics.checkNotNullParameter(syncRoom, "x");
                // Every refusal branch below starts from this reset copy, and the backoff and
                // offlineSince they read come from it rather than from the input.
                SyncRoom reset = SyncRoom.copy$default(syncRoom, null, null, 0, null, null, null, false, false, false, false, null, 0.0, null, false, false, false, 0, false, 0.0, 0.0, 0.0, 0.0, 0, false, null, false, 134207487);
                Double offlineSince = reset.offlineSince;
                // The payload must be a Refused state, since its why duration selects the branch;
                // any other duration kind ends in throwing e4.c_2.
                Duration duration = ((Refused) keyedState).why;
                double d2 = this.adj;
                SyncRoom copy$default;
                if (duration instanceof Rate) {
                    double d = ((Rate) duration).seconds;
                    // Math.abs of NaN or infinity fails this test, so both become 2.0; the value
                    // is then held between 1 and 600, e.g. adj 100 with 900 seconds gives 700,
                    // with 0.5 seconds gives 101.
                    if (!(Math.abs(d) <= Double.MAX_VALUE)) {
                        d = 2.0d;
                    }
                    copy$default = SyncRoom.copy$default(reset, null, null, 0, null, null, null, false, false, false, false, null, 0.0, null, false, false, false, 0, false, 0.0, 0.0, d2 + (!Double.isNaN(d) ? Math.min(600.0d, Math.max(1.0d, d)) : 1.0d), 0.0, 0, false, null, false, 266338303);
                } else if (duration.equals(Instant.INSTANCE)) {
                    copy$default = SyncRoom.copy$default(reset, null, null, 0, null, null, null, false, false, false, false, null, 0.0, null, false, false, false, 0, false, 0.0, 0.0, 0.0, 0.0, 0, false, null, false, 234881023);
                } else if (duration.equals(Paused.INSTANCE)) {
                    copy$default = SyncRoom.copy$default(reset, null, null, 0, null, null, null, false, false, false, false, null, 0.0, null, false, false, false, 0, false, 0.0, 0.0, 0.0, 0.0, 0, true, null, false, 251658239);
                } else {
                    if (!duration.equals(Linear.INSTANCE) && !duration.equals(Exponential.INSTANCE)) {
                        throw new e4.c_2(0);
                    }
                    double d3 = reset.backoff;
                    // The new value is adj plus the old backoff, and the backoff doubles up to 60:
                    // backoff 8 gives adj + 8 and 16, backoff 40 gives 60. offlineSince becomes
                    // adj only when the room is dirty and has none yet.
                    copy$default = SyncRoom.copy$default(reset, null, null, 0, null, null, null, false, false, false, false, null, 0.0, null, false, false, false, 0, false, 0.0, 0.0, d2 + d3, Math.min(60.0d, d3 * 2), 0, false, reset.dirty && offlineSince == null ? Double.valueOf(d2) : offlineSince, false, 195035135);
                }
                return copy$default;
            }
        }
    }

    /**
     * Any classId other than 0, 1 or 2 runs the SyncRoom branch.
     */
    public ScreenTransform(Object obj, double d, int i) {
        this.classId = i;
        this.type = obj;
        this.adj = d;
    }
}
