// Stand-in for okhttp3.Request under its obfuscated name: hands on to the served Request.
package v6;

import java.util.Map;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class t_2 {
    /** The served request; the call stand-in sends it. */
    public final Request request;

    /** Request(url, method, headers, body, tags); tags map a class to the tag of that class. */
    public t_2(n_2 url, String method, l_2 headers, RequestBody body, Map<Class<?>, ?> tags) {
        this.request = new Request(url.url, method, headers.headers, body, tags);
    }
}
