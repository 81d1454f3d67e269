// Stand-in for BouncyCastle's Ed25519PrivateKeyParameters under the name the app uses: hands on to the served key.
package signing;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;

public final class SigningKey {
    /** The served private key; the signature buffer signs with it. */
    public final Ed25519PrivateKeyParameters key;

    /** From the 32-byte private key. */
    public SigningKey(byte[] encoded) {
        this.key = new Ed25519PrivateKeyParameters(encoded);
    }
}
