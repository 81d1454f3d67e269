// Stand-in for okhttp3.Headers under its obfuscated name: hands on to the served Headers.
package v6;

import okhttp3.Headers;

public final class l_2 {
    final Headers headers;

    /** Names and values alternate, as in the served Headers(namesAndValues). */
    public l_2(String[] namesAndValues) {
        // Unlike the Headers constructor, Headers.of trims and checks each pair and throws on an
        // odd count.
        this.headers = Headers.of(namesAndValues);
    }
}
