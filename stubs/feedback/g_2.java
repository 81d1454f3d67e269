// Stand-in for zxing-android-embedded's InactivityTimer under its obfuscated name (not served): plain holder of its Handler.
package feedback;

import android.os.Handler;

/** The battery receiver posts its work to this handler. */
public final class g_2 {
    public final Handler d;

    public g_2(Handler handler) {
        this.d = handler;
    }
}
