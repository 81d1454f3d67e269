// Stand-in for okhttp3.HttpUrl.Builder under its obfuscated name: hands on to the served builder.
package v6;

import okhttp3.HttpUrl;

public final class m_2 {
    private final HttpUrl.Builder builder;

    public m_2() {
        this(new HttpUrl.Builder());
    }

    m_2(HttpUrl.Builder builder) {
        this.builder = builder;
    }

    /** addPathSegment(segment) */
    public m_2 a(String segment) {
        builder.addPathSegment(segment);
        return this;
    }

    /** build() */
    public n_2 b() {
        return new n_2(builder.build());
    }

    /** parse(base, input): fills this builder from the text, relative to base when one is given. */
    public m_2 d(n_2 base, String input) {
        builder.parse$okhttp(base == null ? null : base.url, input);
        return this;
    }
}
