// Stand-in for BouncyCastle's InvalidCipherTextException under the name the app uses: a subclass of the served exception.
package errors;

import org.bouncycastle.crypto.InvalidCipherTextException;

public final class CipherException extends InvalidCipherTextException {
    public CipherException(String message, Throwable cause) {
        super(message, cause);
    }
}
