// Stand-in for okhttp3.HttpUrl under its obfuscated name: hands on to the served HttpUrl.
package v6;

import okhttp3.HttpUrl;

public final class n_2 {
    /** The served URL; the request stand-in reads it. */
    final HttpUrl url;

    n_2(HttpUrl url) {
        this.url = url;
    }

    /** newBuilder() */
    public m_2 f() {
        return new m_2(url.newBuilder());
    }
}
