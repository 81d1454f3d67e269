// Stand-in for kotlinx.coroutines.android.HandlerContext under its obfuscated name: plain holder of its Handler.
package n6;

import android.os.Handler;

/**
 * The code only reads the handler (to take back a posted task). No file makes a dispatcher of
 * this, so the served Android dispatcher is not needed.
 */
public final class d_2 {
    public final Handler f;

    public d_2(Handler handler) {
        this.f = handler;
    }
}
