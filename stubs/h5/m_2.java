// Stand-in for zxing-android-embedded's camera thread holder under its obfuscated name (not served): plain holder.
package h5;

import android.os.Handler;

/** Only what the app reads: the handler that takes preview messages, the running flag and its lock. */
public final class m_2 {
    public final Handler c;
    public boolean g;
    public final Object h = new Object();

    public m_2(Handler handler) {
        this.c = handler;
    }
}
