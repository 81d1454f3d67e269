// Stand-in for okhttp3.RequestBody.Companion under its obfuscated name: hands on to the served RequestBody.
package v6;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class b_2 {
    private b_2() {
    }

    /**
     * create$default(mask, contentType, content): offset and count are always the defaults (the
     * whole array); bit 1 of the mask leaves the content type out.
     */
    public static RequestBody c(int mask, p_2 contentType, byte[] content) {
        MediaType type = (mask & 1) != 0 || contentType == null ? null : contentType.mediaType;
        return RequestBody.create(content, type);
    }
}
