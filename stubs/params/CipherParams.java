// Stand-in for BouncyCastle's AEADParameters under the name the app uses: a subclass of the served parameters.
package params;

import keys.KeyBytes;
import org.bouncycastle.crypto.params.AEADParameters;

public final class CipherParams extends AEADParameters {
    /** The tag is 128 bits, the only size ChaCha20-Poly1305 takes. */
    public CipherParams(KeyBytes key, byte[] nonce, byte[] associatedText) {
        super(key, 128, nonce, associatedText);
    }
}
