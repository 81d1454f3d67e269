// Stand-in for BouncyCastle's Ed25519Signer message buffer under the name the app uses: hands on to the served Ed25519.
package signature;

import java.io.ByteArrayOutputStream;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.math.ec.rfc8032.Ed25519;
import signing.SigningKey;

/** Collects the message (write, reset) and signs it whole, as Ed25519Signer's buffer does. */
public final class SignatureBuffer extends ByteArrayOutputStream {
    /** The 64-byte Ed25519 signature of what was written; the buffer is emptied afterwards. */
    public synchronized byte[] sign(SigningKey signingKey) {
        byte[] signature = new byte[Ed25519PrivateKeyParameters.SIGNATURE_SIZE];
        signingKey.key.sign(Ed25519.Algorithm.Ed25519, null, buf, 0, count, signature, 0);
        reset();
        return signature;
    }
}
