// Stand-in for okhttp3.internal.Util (checkDuration, EMPTY_REQUEST) under its obfuscated name: hands on to the served Util.
package w6;

import java.util.concurrent.TimeUnit;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

public final class b_2 {
    /** EMPTY_REQUEST: the body of a DELETE. */
    public static final RequestBody d = Util.EMPTY_REQUEST;

    private b_2() {
    }

    /** checkDuration(name, duration, SECONDS): the duration in milliseconds, checked for range. */
    public static int b(String name, long seconds) {
        return Util.checkDuration(name, seconds, TimeUnit.SECONDS);
    }
}
