// Stand-in for okhttp3.Protocol under its obfuscated name: the served enum's constants.
package v6;

import okhttp3.Protocol;

/**
 * Holds only two constants, typed as the served Protocol; the enum itself has more.
 */
public final class s_2 {
    public static final Protocol HTTP_1_0 = Protocol.HTTP_1_0;
    public static final Protocol HTTP_1_1 = Protocol.HTTP_1_1;

    private s_2() {
    }
}
