/*
 * Computes a 64-bit SipHash-2-4 over a list of byte values under a 16-byte key, using
 * BouncyCastle. Both lists are first packed into byte arrays, then the whole data array goes into
 * the MAC in one update.
 */
package support;

import java.util.List;
import org.bouncycastle.crypto.macs.SipHash;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * The keyed hash of the app: SipHash-2-4 under a 16-byte key, as KeyBundle takes the low 32 bits
 * for a key id ("MULBERRY-KEYID"). Byte lists hold Integers 0..255.
 */
public final class Hashing {
    private Hashing() {
    }

    /** SipHash-2-4 of data under key (16 bytes), as a 64-bit value. */
    public static long siphash(List key, List data) {
        SipHash mac = new SipHash();
        // BouncyCastle's SipHash rejects any key that is not exactly 16 bytes with
        // IllegalArgumentException.
        mac.init(new KeyParameter(toBytes(key)));
        byte[] bytes = toBytes(data);
        mac.update(bytes, 0, bytes.length);
        return mac.doFinal();
    }

    private static byte[] toBytes(List values) {
        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            // Only the low 8 bits are kept, so 255 becomes byte -1.
            bytes[i] = (byte) ((Number) values.get(i)).intValue();
        }
        return bytes;
    }
}
