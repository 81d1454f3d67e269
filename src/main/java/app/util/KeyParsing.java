package app.util;

import app.lamp2.SyncCrypto;

import java.util.List;

/**
 * Turns a room's key list (16 values 0..255) into its relay endpoint. How the signing and
 * sealing keys come from the 16 bytes is part of the relay issue; until then every list is
 * refused, which NestedScrollHandler treats as an unparsable key (no endpoint, no connect).
 */
public final class KeyParsing {
    private KeyParsing() {
    }

    public static SyncCrypto fromList(List list) {
        throw new UnsupportedOperationException("relay keys are derived in the relay issue");
    }
}
