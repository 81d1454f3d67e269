// Stand-in for BouncyCastle's KeyParameter under the name the app uses: a subclass of the served parameter.
package keys;

import org.bouncycastle.crypto.params.KeyParameter;

public final class KeyBytes extends KeyParameter {
    /** The first length bytes of key (copied). */
    public KeyBytes(int length, byte[] key) {
        super(key, 0, length);
    }
}
