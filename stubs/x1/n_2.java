// Stand-in for androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException under its obfuscated name.
package x1;

import java.util.concurrent.CancellationException;

public final class n_2 extends CancellationException {
    public n_2(long time) {
        super("Timed out waiting for " + time + " ms");
    }
}
