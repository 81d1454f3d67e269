// Stand-in for BouncyCastle's ChaCha20Poly1305 (AEADCipher) under the name the app uses: hands on to the served cipher.
package cipher;

import errors.CipherException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.modes.ChaCha20Poly1305;

/**
 * ChaCha20-Poly1305: a 256-bit key, a 12-byte nonce and a 16-byte tag, as SyncCrypto lays out
 * its blobs. init(forEncryption, params) is the served one.
 */
public final class AeadCipher extends ChaCha20Poly1305 {
    /** getOutputSize(length) */
    public int outputSize(int length) {
        return getOutputSize(length);
    }

    /** processBytes(in, offset, length, out, 0) */
    public int process(byte[] in, int offset, int length, byte[] out) {
        // Output always starts at out[0], whereas the served processBytes takes any output offset.
        return processBytes(in, offset, length, out, 0);
    }

    /** doFinal(out, offset); a tag that does not match throws CipherException. */
    public int finish(int offset, byte[] out) throws CipherException {
        try {
            return doFinal(out, offset);
        } catch (InvalidCipherTextException e) {
            throw new CipherException(e.getMessage(), e);
        }
    }
}
