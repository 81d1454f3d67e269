/*
 * Entry transform for re-pairing a known lamp id: h receives one LampEntry and returns a copy that
 * keeps the light and settings. Only the key id, the pairing description and the pairing time are
 * replaced, the time read from flowState when h runs.
 */
package app.pairing;

import app.lamp2.FlowState;
import app.lamp2.LampEntry;

/**
 * DeviceCommands.pairLamp when the same id is paired again: the lamp entry keeps its light and
 * settings and takes the new pairing, as a new lamp does: the key id it was paired under, the
 * pairing description and the pairing time.
 */
public final class PairUpdate implements b6.c_2 {
    public final FlowState flowState;
    public final String keyIdHex;
    public final String description;
    public final int kind;

    public PairUpdate(FlowState flowState, String keyIdHex, String description, int kind) {
        this.flowState = flowState;
        this.keyIdHex = keyIdHex;
        this.description = description;
        this.kind = kind;
    }

    /**
     * keyIdHex goes to the key-id place, description to the pair-id place, and
     * flowState.getLevel(), read at call time, becomes pairedAt.
     */
    @Override
    public final Object h(Object entry) {
        // 11135 keeps every field except pairedKeyId (128), pairId (1024) and pairedAt (4096).
        return LampEntry.copy$default((LampEntry) entry, 0, null, null, null, false, null, null, keyIdHex, null, false, description, null,
                flowState.getLevel(), 11135);
    }
}
