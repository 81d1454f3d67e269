package transition;

import b6.c_2;

/**
 * One function class for several one-argument lambdas, the kind picking which. Kinds 5 and 28
 * are the transform of joinToString that writes each byte as two lowercase hex digits: 5 for the
 * Integer bytes of an advertised frame (BleAdvertiser), 28 for the Byte values of a SHA-256
 * digest (SyncCrypto). A negative Byte is written as its unsigned value, so -1 gives "ff".
 * Kinds 12, 15, 26 and 27 update a lamp record in StateReducer; that record class is not in the
 * tree yet, so they are not written and throw.
 */
public final class IndexFn implements c_2 {
    public final int kind;

    public IndexFn(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object item) {
        switch (this.kind) {
            case 5:
            case 28:
                return String.format("%02x", item);
            default:
                throw new UnsupportedOperationException("IndexFn kind " + this.kind + " is not written yet");
        }
    }
}
