// Stand-in for androidx.core.os.HandlerCompat under its obfuscated name (not served): hands on to Android's Handler.
package k3;

import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    private a_2() {
    }

    /** createAsync(looper); the caller checks API 28 first. */
    public static Handler a(Looper looper) {
        // Unlike HandlerCompat, there is no fallback below API 28.
        return Handler.createAsync(looper);
    }
}
