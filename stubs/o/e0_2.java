// Stand-in for androidx.compose.foundation.FocusableNode under its obfuscated name: the focus state a node keeps.
package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class e0_2 extends d1.p_2 {
    /** The interaction source focus changes are reported to, or null. */
    public s.g_2 t;
    /** onFocusChange, or null. */
    public b6.Function1 u;
    /** The Focus interaction emitted last, until its Unfocus. */
    public s.b_2 v;
    /** The pinned handle held while focused. */
    public x.c0_2 w;
    /** The focused-bounds observer node, or null. */
    public d2.g1_2 x;

    private m6.t_2 scope;

    /** emitWithFallback: the source takes the interaction at once. */
    public void L0(s.g_2 source, Object interaction) {
        source.b(interaction);
    }

    /** notifyObserverWhenAttached: nothing is laid out, so there are no bounds to report. */
    public void M0() {
    }

    /** coroutineScope of the node. */
    public m6.t_2 w0() {
        // Built lazily on the unconfined dispatcher and never cancelled, whereas a Compose node's
        // scope is cancelled when the node detaches.
        if (scope == null) {
            CoroutineContext context = Dispatchers.getUnconfined();
            scope = () -> context;
        }
        return scope;
    }
}
