// Stand-in for okhttp3.OkHttpClient.Builder under its obfuscated name: hands on to the served builder.
package v6;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

/**
 * The code writes the builder's fields directly. Each field is the served builder's setting of
 * the same place; the client stand-in puts them into the served builder when it builds.
 */
public final class q_2 {
    private final OkHttpClient.Builder builder;
    /** retryOnConnectionFailure */
    public boolean f;
    /** followRedirects */
    public boolean h;
    /** followSslRedirects */
    public boolean i;
    /** callTimeout, in milliseconds (0 = none) */
    public int v;
    /** connectTimeout, in milliseconds */
    public int w;
    /** readTimeout, in milliseconds */
    public int x;
    /** writeTimeout, in milliseconds */
    public int y;
    /** pingInterval, in milliseconds (0 = no pings) */
    public int z;

    public q_2() {
        this(new OkHttpClient.Builder());
    }

    /** Starts from the served builder's values (its defaults, or a client's settings). */
    q_2(OkHttpClient.Builder builder) {
        this.builder = builder;
        this.f = builder.getRetryOnConnectionFailure$okhttp();
        this.h = builder.getFollowRedirects$okhttp();
        this.i = builder.getFollowSslRedirects$okhttp();
        this.v = builder.getCallTimeout$okhttp();
        this.w = builder.getConnectTimeout$okhttp();
        this.x = builder.getReadTimeout$okhttp();
        this.y = builder.getWriteTimeout$okhttp();
        this.z = builder.getPingInterval$okhttp();
    }

    /**
     * Every field goes through the served setter here, so a negative timeout throws
     * IllegalArgumentException at build time, while a direct field write on OkHttpClient.Builder
     * is never checked.
     */
    OkHttpClient build() {
        return builder
                .retryOnConnectionFailure(f)
                .followRedirects(h)
                .followSslRedirects(i)
                .callTimeout(v, TimeUnit.MILLISECONDS)
                .connectTimeout(w, TimeUnit.MILLISECONDS)
                .readTimeout(x, TimeUnit.MILLISECONDS)
                .writeTimeout(y, TimeUnit.MILLISECONDS)
                .pingInterval(z, TimeUnit.MILLISECONDS)
                .build();
    }
}
