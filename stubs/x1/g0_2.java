// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope under its obfuscated name.
package x1;

public abstract class g0_2 implements x_2 {
    /** The continuation waiting for the next event, if any. */
    public kotlin.coroutines.Continuation<Object> f;
    /** The pointer input node; v holds its current event. */
    public Node i;

    /** awaitPointerEvent(pass). */
    public abstract l_2 a(m_2 pass);

    /** viewConfiguration. */
    public abstract Timeouts f();

    /** withTimeoutOrNull(timeMillis, block). */
    public abstract Object o(long timeMillis, Object block);

    public static final class Node {
        public l_2 v;
    }

    /** The part of the view configuration read here: c = long-press timeout in ms. */
    public interface Timeouts {
        long c();
    }
}
