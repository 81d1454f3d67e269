// Stand-in for okhttp3.Request.Builder under a readable name: builds the served Request through v6.t_2.
package app.net;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.RequestBody;

public final class Holder {
    public v6.n_2 url;
    private String method = "GET";
    private RequestBody body;
    private final ArrayList<String> namesAndValues = new ArrayList<>();

    /** The int is the R8 lambda-group kind the code passes; it does not change the builder. */
    public Holder(int kind) {
    }

    public Holder addHeader(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value);
        return this;
    }

    /**
     * OkHttp rejects an empty method or a body the method does not permit; this stub keeps any.
     */
    public Holder method(String method, RequestBody body) {
        this.method = method;
        this.body = body;
        return this;
    }

    public v6.t_2 build() {
        return new v6.t_2(url, method, new v6.l_2(namesAndValues.toArray(new String[0])), body, Collections.emptyMap());
    }
}
